/*
 * Evaluates an arithmetic string by recursive descent with one character of lookahead:
 * parseExpression handles + and -, parseTerm * and /, parseFactor signs, parentheses, numbers, the
 * named functions and ^, each calling the next level down so * and / bind tighter than + and -.
 * nextChar must be called once before parseExpression; afterwards position shows how far parsing
 * got, and a caller compares it with the length to find leftover text.
 */
package com.garlazo.keyboard;

import com.garlazo.utils.Utility;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * Recursive-descent parser for the arithmetic expressions typed on the keyboard.
 */
class ExpressionParser {
    /**
     * position starts at -1 so the first nextChar reads index 0; currentChar is -1 once position
     * passes the end.
     */
    public int position = -1, currentChar;
    public final String expression;
    public final boolean localeParse;

    public ExpressionParser(String expression, boolean localParse) {
        this.expression = expression;
        this.localeParse = localParse;
    }

    public final void nextChar() {
        currentChar = (++position < this.expression.length()) ? this.expression.charAt(position) : -1;
    }

    /**
     * Skips spaces before comparing and advances only on a match, so a failed eat leaves
     * currentChar for the next check.
     */
    public final boolean eat(int charToEat) {
        while (currentChar == ' ') nextChar();
        if (currentChar == charToEat) {
            nextChar();
            return true;
        }
        return false;
    }

    // Grammar:
    // expression = term | expression `+` term | expression `-` term
    // term = factor | term `*` factor | term `/` factor
    // factor = `+` factor | `-` factor | `(` expression `)`
    //        | number | functionName factor | factor `^` factor

    public final double parseExpression() {
        // Left to right: "8-2-1" is (8-2)-1 = 5.
        double x = parseTerm();
        for (; ; ) {
            if (eat('+')) x += parseTerm(); // addition
            else if (eat('-')) x -= parseTerm(); // subtraction
            else return x;
        }
    }

    public final double parseTerm() {
        double x = parseFactor();
        for (; ; ) {
            if (eat('*')) x *= parseFactor(); // multiplication
            else if (eat('/')) x /= parseFactor(); // division
            else return x;
        }
    }

    public final double parseFactor() {
        double x = 0.0;
        if (eat('+')) return parseFactor(); // unary plus
        // The sign applies before any ^ is read: "-2^2" gives -4.
        if (eat('-')) return -parseFactor(); // unary minus
        int startPos = this.position;

        if (eat('(')) { // parentheses
            x = parseExpression();
            // A missing closing bracket is not reported: "(1+2" gives 3.
            eat(')');
        } else if ((currentChar >= '0' && currentChar <= '9') || currentChar == '.') { // numbers
            while ((currentChar >= '0' && currentChar <= '9') || currentChar == '.') nextChar();
            try {
                // Text such as "1.2.3" fails to parse. The failure is reported to Crashlytics and
                // then thrown to the caller.
                String strVal = expression.substring(startPos, this.position);
                // startPos was taken after any sign, so the substring holds only the digits and
                // points.
                if (localeParse) {
                    x = Utility.parseAmount(strVal);
                } else {
                    x = Double.parseDouble(strVal);
                }
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
                throw new RuntimeException("Invalid number", e);
            }
        } else if (currentChar >= 'a' && currentChar <= 'z') { // functions
            while (currentChar >= 'a' && currentChar <= 'z') nextChar();
            String func = expression.substring(startPos, this.position);
            // The argument is a single factor and the trig functions take degrees: "sin90" gives
            // 1.
            x = parseFactor();
            if (func.equals("sqrt")) x = Math.sqrt(x);
            else if (func.equals("sin")) x = Math.sin(Math.toRadians(x));
            else if (func.equals("cos")) x = Math.cos(Math.toRadians(x));
            else if (func.equals("tan")) x = Math.tan(Math.toRadians(x));
            else throw new RuntimeException("Unknown function: " + func);
        } else {
            throw new RuntimeException("Unexpected: " + (char) currentChar);
        }

        // parseFactor on the right makes ^ right-associative: "2^3^2" is 2^9 = 512.
        if (eat('^')) x = Math.pow(x, parseFactor()); // exponentiation

        return x;
    }
}
