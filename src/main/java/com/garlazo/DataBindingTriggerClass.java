package com.garlazo;

import androidx.databinding.BindingBuildInfo;

/**
 * Class that provides the necessary annotation to trigger data binding to generate source code.
 */
@BindingBuildInfo
public class DataBindingTriggerClass { }
