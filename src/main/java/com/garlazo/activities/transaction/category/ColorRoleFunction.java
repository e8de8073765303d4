/*
 * Maps an input object according to an integer code fixed at construction. Codes 0 and 1 convert a
 * Category through static helpers on CategoryTransactionsActivity. Every other code casts the
 * input to a Material DynamicScheme and then either returns null or throws. Since the code never
 * changes after the constructor, one instance always takes the same branch. andThen and compose
 * keep standard Function chaining, so chained calls still pass through apply.
 */
package com.garlazo.activities.transaction.category;

import com.garlazo.activities.expense.data.Category;
import com.google.android.material.color.utilities.DynamicScheme;

import java.util.function.Function;

// Function shared by several call sites; functionType selects what apply does
public final class ColorRoleFunction implements Function {
    /**
     * Set once in the constructor and read by every apply call; codes 4, 6, 22 and any value
     * outside 0 to 28 fall to the default branch.
     */
    public final int functionType;

    /**
     * Delegates to Function's default andThen, so the result runs this apply first and feeds its
     * output to the given function.
     */
    public final Function andThen(Function function) {
        int i = this.functionType;
        return Function.super.andThen(function);
    }

    /**
     * Delegates to Function's default compose, so the given function runs first and its output
     * becomes the argument to apply.
     */
    public final Function compose(Function function) {
        int i = this.functionType;
        return Function.super.compose(function);
    }

    public ColorRoleFunction(int i) {
        this.functionType = i;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.functionType) {
            // Code 19 casts and then throws, so it never returns; if obj is not a DynamicScheme
            // the cast fails first with ClassCastException.
            case 19:
                DynamicScheme dynamicScheme = (DynamicScheme) obj;
                throw null;
            // Codes 0 and 1 are the only branches that take a Category; any other input type fails
            // the cast with ClassCastException.
            case 0:
                return CategoryTransactionsActivity.toCreditCategory((Category) obj);
            case 1:
                return CategoryTransactionsActivity.toDebitCategory((Category) obj);
            case 2:
                DynamicScheme dynamicScheme2 = (DynamicScheme) obj;
                // getClass() dereferences the scheme, so a null input throws NullPointerException
                // here, while a non-null scheme yields null; codes 3, 5, 7, 9, 11, 13, 15, 18, 21,
                // 23, 25, 26 and 28 follow the same pattern.
                dynamicScheme2.getClass();
                return null;
            case 3:
                DynamicScheme dynamicScheme3 = (DynamicScheme) obj;
                dynamicScheme3.getClass();
                return null;
            case 5:
                DynamicScheme dynamicScheme4 = (DynamicScheme) obj;
                dynamicScheme4.getClass();
                return null;
            case 7:
                DynamicScheme dynamicScheme5 = (DynamicScheme) obj;
                dynamicScheme5.getClass();
                return null;
            // Codes 8, 10, 12, 14, 16, 17, 19, 20, 24, 27 and the default end in throw null, which
            // raises NullPointerException, so callers get no value from them.
            case 8:
                DynamicScheme dynamicScheme6 = (DynamicScheme) obj;
                throw null;
            case 9:
                DynamicScheme dynamicScheme7 = (DynamicScheme) obj;
                dynamicScheme7.getClass();
                return null;
            case 10:
                DynamicScheme dynamicScheme8 = (DynamicScheme) obj;
                throw null;
            case 11:
                DynamicScheme dynamicScheme9 = (DynamicScheme) obj;
                dynamicScheme9.getClass();
                return null;
            case 12:
                DynamicScheme dynamicScheme10 = (DynamicScheme) obj;
                throw null;
            case 13:
                DynamicScheme dynamicScheme11 = (DynamicScheme) obj;
                dynamicScheme11.getClass();
                return null;
            case 14:
                DynamicScheme dynamicScheme12 = (DynamicScheme) obj;
                throw null;
            case 15:
                DynamicScheme dynamicScheme13 = (DynamicScheme) obj;
                dynamicScheme13.getClass();
                return null;
            case 16:
                DynamicScheme dynamicScheme14 = (DynamicScheme) obj;
                throw null;
            case 17:
                DynamicScheme dynamicScheme15 = (DynamicScheme) obj;
                throw null;
            case 18:
                DynamicScheme dynamicScheme16 = (DynamicScheme) obj;
                dynamicScheme16.getClass();
                return null;
            case 20:
                DynamicScheme dynamicScheme17 = (DynamicScheme) obj;
                throw null;
            case 21:
                DynamicScheme dynamicScheme18 = (DynamicScheme) obj;
                dynamicScheme18.getClass();
                return null;
            case 23:
                DynamicScheme dynamicScheme20 = (DynamicScheme) obj;
                dynamicScheme20.getClass();
                return null;
            case 24:
                DynamicScheme dynamicScheme21 = (DynamicScheme) obj;
                throw null;
            case 25:
                DynamicScheme dynamicScheme22 = (DynamicScheme) obj;
                dynamicScheme22.getClass();
                return null;
            case 26:
                DynamicScheme dynamicScheme23 = (DynamicScheme) obj;
                dynamicScheme23.getClass();
                return null;
            case 27:
                DynamicScheme dynamicScheme24 = (DynamicScheme) obj;
                throw null;
            case 28:
                DynamicScheme dynamicScheme25 = (DynamicScheme) obj;
                dynamicScheme25.getClass();
                return null;
            // Example: new ColorRoleFunction(22).apply(scheme) finds no case 22, lands here, casts
            // the scheme and then throws NullPointerException.
            default:
                DynamicScheme dynamicScheme26 = (DynamicScheme) obj;
                throw null;
        }
    }
}
