/*
 * A calculator-style amount pad: keys build an expression in expressionView, and digit presses are
 * checked by evaluateExpression, which parses the text with ExpressionParser, stores a
 * non-negative result in amount and shows it formatted in resultView. Only backgroundView is found
 * in the constructor; expressionView, resultView, resultLayout, cursor and currency come from the
 * setters and must be set before any key press or cursor call. amountStale is shared with
 * BackgroundClickListener and restoreAmount: a background tap sets it, a successful evaluation
 * clears it, and restoreAmount leaves the text alone while it is set.
 */
package com.garlazo.keyboard;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import java.math.BigDecimal;

import com.garlazo.R;
import com.garlazo.activities.productcategory.view.CallbackDispatcher;
import com.garlazo.utils.Utility;
import com.garlazo.utils.UtilsKt;

public class CustomKeyboardView extends RelativeLayout implements View.OnClickListener {

    public static final int INITIAL_STATE = 0;
    public TextView expressionView;
    public TextView resultView;
    public LinearLayout resultLayout;
    public View cursor;
    public final TextView backgroundView;
    public TextView currency;
    /**
     * Last accepted result; evaluateExpression changes it only when the formula yields a finite,
     * non-negative number, so rejected input leaves the previous value.
     */
    public double amount;
    /**
     * True after a background tap commits the input, false again after the next successful
     * evaluation.
     */
    public boolean amountStale;
    public OnSubmitListener onSubmitListener;

    /**
     * Chooses both how ExpressionParser reads number text (Utility.parseAmount instead of
     * Double.parseDouble) and how Utility.formatCurrency shows the result.
     */
    public boolean localeFormat = false;
    /**
     * When true, key presses leave the background color untouched.
     */
    public boolean backgroundLocked = false;

    public double getInputAmountInDouble() {
        return amount;
    }

    public interface OnSubmitListener {
        void onSubmit();
    }

    public String getInputText() {
        return expressionView.getText().toString();
    }

    public String getInputAmount() {
        return String.valueOf(amount);
    }

    /**
     * The text is shown before parsing, so an unparsable value such as "abc" appears in resultView
     * while amount keeps its old value and only a log entry is written.
     */
    public void setResultAmount(String val) {
        String amt = val;
        try {
            resultView.setText(amt);
            amount = Double.parseDouble(amt);
        } catch (Exception e) {
            Log.e("CustomKeyboardView", "Error Parsing Amount", e);
        }
    }


    public void setResult(String val) {
        resultView.setText(val);
    }

    /** Clears the typed expression and resets the amount, as the clear-all key does. */
    public void clearData() {
        expressionView.setText(null);
        // Evaluating "0" sets amount to 0, shows the formatted zero and reveals the currency view.
        evaluateExpression("0");
    }

    public CustomKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Creating layout for merging
        View.inflate(getContext(), R.layout.custom_keyboard_layout, this);
        ViewCompat.setOnApplyWindowInsetsListener(this, new CallbackDispatcher(this, 25));
        super.findViewById(R.id.keyboard_1).setOnClickListener(CustomKeyboardView.this);
        super.findViewById(R.id.keyboard_2).setOnClickListener(CustomKeyboardView.this);
        super.findViewById(R.id.keyboard_3).setOnClickListener(CustomKeyboardView.this);
        super.findViewById(R.id.keyboard_4).setOnClickListener(CustomKeyboardView.this);
        super.findViewById(R.id.keyboard_5).setOnClickListener(CustomKeyboardView.this);
        super.findViewById(R.id.keyboard_6).setOnClickListener(CustomKeyboardView.this);
        super.findViewById(R.id.keyboard_7).setOnClickListener(CustomKeyboardView.this);
        super.findViewById(R.id.keyboard_8).setOnClickListener(CustomKeyboardView.this);
        super.findViewById(R.id.keyboard_9).setOnClickListener(CustomKeyboardView.this);
        super.findViewById(R.id.keyboard_0).setOnClickListener(CustomKeyboardView.this);
        // Its text is appended like a digit key by onClick
        super.findViewById(R.id.button_30).setOnClickListener(CustomKeyboardView.this);
        super.findViewById(R.id.keyboard_plus).setOnClickListener(CustomKeyboardView.this);
        super.findViewById(R.id.keyboard_multiply).setOnClickListener(CustomKeyboardView.this);
        super.findViewById(R.id.keyboard_subtract).setOnClickListener(CustomKeyboardView.this);
        super.findViewById(R.id.keyboard_divide).setOnClickListener(CustomKeyboardView.this);
        super.findViewById(R.id.keyboard_remove_all).setOnClickListener(CustomKeyboardView.this);
        super.findViewById(R.id.keyboard_remove).setOnClickListener(CustomKeyboardView.this);
        backgroundView = super.findViewById(R.id.background_gray);
        // With the Rp symbol the decimal key is labelled ","; evaluateExpression turns "," back
        // into "." before parsing, and the decimal branch of onClick appends the same separator.
        if (Utility.getCurrencySymbol().equals("Rp")) {
            Button btn = super.findViewById(R.id.keyboard_decimal);
            btn.setText(",");
        }
        super.findViewById(R.id.keyboard_decimal).setOnClickListener(CustomKeyboardView.this);
        // The keyboard is passed as both arguments, so the view the listener hides is this
        // keyboard.
        backgroundView.setOnClickListener(new BackgroundClickListener(this, this));

    }

    /**
     * If the expression ends in an operator it is dropped, so the operator the caller appends next
     * replaces it: "12+" followed by the multiply key becomes "12x". Otherwise the current text is
     * evaluated again, refreshing amount and resultView, and put back unchanged.
     */
    public final void replaceTrailingOperator(View v) {
        Button val = ((Button) v);
        String expr = expressionView.getText().toString();
        int len = expr.length();
        if (len > 0 && ("\u00F7x-+".contains("" + expr.charAt(len - 1))
                || "\u00F7".equals("" + expr.charAt(len - 1))
                || "x".equals("" + expr.charAt(len - 1)))) {
            expressionView.setText(expr.substring(0, len - 1));
        } else {
            evaluateExpression(expressionView.getText().toString());
            expressionView.setText(expr);
        }

    }

    @Override
    public final void onClick(View v) {
        // The default case shares the digit branch, so any other registered view, such as
        // button_30, appends its label; every view reaching this branch must be a Button or the
        // cast throws.
        switch (v.getId()) {
            case R.id.keyboard_1:
            case R.id.keyboard_2:
            case R.id.keyboard_3:
            case R.id.keyboard_4:
            case R.id.keyboard_5:
            case R.id.keyboard_6:
            case R.id.keyboard_7:
            case R.id.keyboard_8:
            case R.id.keyboard_9:
            case R.id.keyboard_0:
            default:
                Button val = ((Button) v);
                String formula = expressionView.getText().toString();

                // The candidate text is evaluated before it is kept; a result that is negative,
                // infinite or unparsable leaves the old text, so "5÷" followed by 0 stays "5÷"
                // because 5/0 is infinite.
                if (evaluateExpression(formula.concat(val.getText().toString()))) {
                    // Strips a leading run of zeros and operator signs unless that run reaches the
                    // end: "07" becomes "7", while a lone "0" stays.
                    expressionView.setText(formula
                            .concat(val.getText().toString())
                            .replaceFirst("^[-0\u00F7x+]+(?!$)", ""));
                } else {
                    // Result would be invalid: keep the previous expression.
                    expressionView.setText(formula);
                }
                break;
            case R.id.keyboard_divide:
                // Operator keys do nothing on empty input, so these keys never start the
                // expression with an operator.
                if (expressionView.getText().length() == 0) return;
                replaceTrailingOperator(v);
                expressionView.setText(expressionView.getText() + "\u00F7");
                break;
            case R.id.keyboard_decimal:
                // Walks back over the last number, stopping at an operator; a '.' or ',' already
                // in it blocks a second one: "1.5+2" becomes "1.5+2." but "1.5" is left as is.
                // Empty input gets no separator.
                formula = expressionView.getText().toString();

                int index = formula.length();
                if (index >= 1) {
                    index = index - 1;
                    boolean append = true;
                    for (int x1 = index; x1 >= 0; x1--) {
                        if ("\u00F7x-+".contains("" + formula.charAt(x1))) {
                            break;
                        }
                        if (formula.charAt(x1) == '.' || formula.charAt(x1) == ',') {
                            append = false;
                            break;
                        }
                    }
                    if (append) {
                        if (Utility.getCurrencySymbol().equals("Rp")) {
                            expressionView.setText(formula.concat(","));
                        } else {
                            expressionView.setText(formula.concat("."));
                        }
                    }
                }
                break;
            case R.id.keyboard_multiply:
                if (expressionView.getText().length() == 0) return;
                replaceTrailingOperator(v);
                expressionView.setText(expressionView.getText() + "x");
                break;
            case R.id.keyboard_subtract:
                if (expressionView.getText().length() == 0) return;
                replaceTrailingOperator(v);
                expressionView.setText(expressionView.getText() + "-");
                break;
            case R.id.keyboard_plus:
                if (expressionView.getText().length() == 0) return;
                replaceTrailingOperator(v);
                expressionView.setText(expressionView.getText() + "+");
                break;
            case R.id.keyboard_remove_all:
                expressionView.setText(null);
                evaluateExpression("0");
                break;
            case R.id.keyboard_remove:
                // Drops the last character, then evaluates what is left without a trailing
                // operator: "12+3" becomes "12+" and evaluates "12". Deleting the only character
                // evaluates "0" and blanks resultView. A result that would be negative, such as
                // "5-9" after deleting from "5-90", leaves amount unchanged.
                String expr = expressionView.getText().toString();
                int len = expr.length();
                if (len <= 0)
                    return;

                if (len > 0) {
                    expressionView.setText(expr.substring(0, len - 1));
                    expr = expr.substring(0, len - 1);
                }
                len = expr.length();
                if (len > 1) {
                    if ("\u00F7x-+".contains("" + expr.charAt(len - 1))) {
                        evaluateExpression(expr.substring(0, len - 1));
                    } else if (len == 0) {
                        evaluateExpression("0");
                    } else {
                        evaluateExpression(expr);
                    }
                } else if (len == 0) {
                    evaluateExpression("0");
                } else {
                    evaluateExpression(expr);
                }
                if (len <= 0) {
                    resultView.setText("");
                }
                break;
        }

        // After every key the result row is visible only while the expression has text.
        if (expressionView.getText().length() > 0) {
            resultLayout.setVisibility(View.VISIBLE);
            if (!backgroundLocked) {
                backgroundView.setBackgroundColor(getContext().getResources().getColor(R.color.bw_white_smoke));
            }
        } else {
            resultLayout.setVisibility(View.GONE);
            if (!backgroundLocked) {
                backgroundView.setBackgroundColor(getContext().getResources().getColor(R.color.bw_white_smoke));
            }
        }
    }


    public void setExprTv(TextView expressionView) {
        this.expressionView = expressionView;
    }

    // Getters pair the setters so Kotlin callers can write keyboard.exprTv / keyboard.resultTv.
    public TextView getExprTv() {
        return expressionView;
    }

    public TextView getResultTv() {
        return resultView;
    }

    public void setCurrency(TextView currency) {
        this.currency = currency;
    }

    public void setResultTv(TextView resultView) {
        this.resultView = resultView;
    }

    public void setCursor(View cursor) {
        this.cursor = cursor;
    }

    public View getCursor() {
        return this.cursor;
    }

    /**
     * Only stores the value; the views are not updated, and a null argument throws on unboxing.
     */
    public void setAmount(Double amount) {
        this.amount = amount;
    }

    /**
     * The animation is cleared only when animations are enabled, matching showCursor, which starts
     * it only then. The result row is hidden here only for non-empty text, since onClick already
     * hides it for empty text.
     */
    public final void hideCursor() {
        if (UtilsKt.isAnimationEnabled(getContext())) {
            cursor.clearAnimation();
        }
        cursor.setVisibility(View.INVISIBLE);
        if (expressionView.getText().length() > 0) {
            resultLayout.setVisibility(View.GONE);
        }
    }

    public final void showCursor() {
        Animation animationBlink = AnimationUtils.loadAnimation(getContext(), R.anim.anim_blink);
        if (UtilsKt.isAnimationEnabled(getContext())) {
            cursor.startAnimation(animationBlink);
        }

        cursor.setVisibility(View.VISIBLE);
        if (expressionView.getText().length() > 0) {
            resultLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Empty input becomes "0". After a submit the text is kept. Otherwise it shows amount in
     * plain decimal notation, e.g. 3 becomes "3.0". Exceptions are only printed.
     */
    public final void restoreAmount() {
        try {
            if (expressionView.getText().length() == 0) {
                expressionView.setText("0");
            } else if (!amountStale) {
                // toPlainString avoids the exponent notation Double.toString gives very large or
                // very small values.
                expressionView.setText(BigDecimal.valueOf(amount).toPlainString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setResultLayout(LinearLayout resultLayout) {
        this.resultLayout = resultLayout;
    }

    /**
     * Where the magic happens.
     *
     * @param formula Formula to calculate and display on screen.
     * @return <code>true</code> if formula is valid,
     * <code>false</code> otherwise.
     */
    public final boolean evaluateExpression(String formula) {
        // Empty text or text ending in '.' counts as valid without being parsed, leaving amount
        // and resultView as they were, so a digit branch can keep "3." while decimals are typed.
        if (formula.length() <1 || formula.charAt(formula.length() - 1) =='.') return true;

        // Maps the keyboard's x and ÷ symbols to the parser's operators and the Rp decimal comma
        // to a point.
        formula = formula.replace("x", "*");
        formula = formula.replace("\u00F7", "/");
        formula = formula.replace(",", ".");

        boolean localeParse = this.localeFormat;
        ///do the parse
        ExpressionParser evaluator = new ExpressionParser(formula, localeParse);
        // Primes the parser: position goes from -1 to 0 and currentChar holds the first character.
        evaluator.nextChar();
        double value;
        try {
            value = evaluator.parseExpression();
        } catch (RuntimeException e) {
            // A number that does not parse, e.g. "1.2.3", makes the formula invalid.
            return false;
        }
        // Text the parser stops short of, such as a stray ")", throws to the caller instead of
        // returning false.
        if (evaluator.position < formula.length())
            throw new RuntimeException("Unexpected: " + (char) evaluator.currentChar);
        // Example: "3-5" gives -2, which the check below rejects, leaving amount, resultView and
        // amountStale as they were.
        Double result = value;

        // Checking for negative or INFINITY or NAN result
        if (result < 0 || result.isInfinite() || result.isNaN()) {
            return false;
        }
        amount = result;
        formula = Utility.formatCurrency(result, localeFormat);
        resultView.setText(formula);

        currency.setVisibility(View.VISIBLE);
        amountStale = false;

        return true;
    }

    public void setOnSubmitListener(OnSubmitListener onSubmitListener) {
        this.onSubmitListener = onSubmitListener;
    }


}
