package com.garlazo.keyboard;

/**
 * Holds no members. The parser is ExpressionEvaluator$1.
 */
public class ExpressionEvaluator {}
