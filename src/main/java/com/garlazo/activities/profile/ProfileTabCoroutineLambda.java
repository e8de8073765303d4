/*
 * Puts one of two calls behind Kotlin's one-argument function type, picked by the kind fixed when
 * the object is built. Kind 0 treats the argument as a Throwable and forwards it, with the stored
 * fragment, tag, string and two Function0 callbacks, to ProfileTabFragment.onRedirect101. Every
 * other kind treats the argument as a Continuation and forwards it, with the stored receiver, tag,
 * two lists and a Function2, to MessagesDao_Impl.c.
 */
package com.garlazo.activities.profile;

import com.zoho.livechat.android.modules.messages.data.local.dao.MessagesDao_Impl;

import java.util.List;

import kotlin.Function;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ProfileTabCoroutineLambda implements Function1 {
    public final int kind;
    /**
     * Typed as Object so that both branches can share one class. The branch for kind casts it to
     * ProfileTabFragment or MessagesDao_Impl, and a mismatch throws ClassCastException only when
     * invoke runs.
     */
    public final Object receiver;
    public final String tag;
    public final Object first;
    public final Object second;
    public final Function callback;

    public ProfileTabCoroutineLambda(Object receiver, String tag, Object first, Object second, Function callback, int kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.tag = tag;
        this.first = first;
        this.second = second;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object param) {
        switch (kind) {
            case 0: {
                Throwable throwable = (Throwable) param;
                return ProfileTabFragment.onRedirect101((ProfileTabFragment) receiver, tag, (String) first, (Function0) second, (Function0) callback, throwable);
            }
            default: {
                Continuation continuation = (Continuation) param;
                return MessagesDao_Impl.c((MessagesDao_Impl) receiver, tag, (List) first, (List) second, (Function2) callback, continuation);
            }
        }
    }
}
