package com.garlazo.tutor

/** A shared configuration for a sequence of tutorial steps; OnboardingWidget.setConfiguration takes it. */
class MaterialIntroConfiguration
