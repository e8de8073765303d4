package com.garlazo.keyboard;

/**
 * Holds no members. The parser is ExpressionParser.
 */
public class ExpressionEvaluator {}
