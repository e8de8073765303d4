/*
 * Dispatches touch events to one of four static handlers in different classes, chosen by the
 * action code, and returns that handler's result as the consumed flag. No target object is
 * captured, so the handlers receive only the view and the event.
 */
package com.garlazo.activities.expense;

import android.view.MotionEvent;
import android.view.View;

import com.garlazo.activities.onboarding.NewLoginActivity;
import com.zoho.livechat.android.modules.knowledgebase.ui.fragments.ArticlesFragment;
import com.zoho.livechat.android.ui.adapters.viewholder.MessagesAudioViewHolder;

public final class CashTransactionTouchListener implements View.OnTouchListener {
    public final int action;

    public CashTransactionTouchListener(int i) {
        this.action = i;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Code 0 goes to NewCashTransactionActivity, 1 to NewLoginActivity, 2 to ArticlesFragment,
        // and every other value to MessagesAudioViewHolder.
        switch (this.action) {
            case 0:
                return NewCashTransactionActivity.onCreateLambda0(view, motionEvent);
            case 1:
                return NewLoginActivity.onKeyboardTouchLambda29(view, motionEvent);
            case 2:
                return ArticlesFragment.D(view, motionEvent);
            default:
                return MessagesAudioViewHolder.m(view, motionEvent);
        }
    }
}
