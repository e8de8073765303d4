/*
 * Re-invokes a composable when Compose calls back with a Composer and a changed value. Kind 0
 * restarts SecurityAwarenessDialog, and every other kind restarts SecurityAwarenessDialogContent.
 * The two stored actions are passed through unchanged. The stored flags are adjusted before each
 * call.
 */
package com.garlazo.home.security;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Recomposition callback for the security awareness composables; {@code kind} selects which one is restarted.
 */
public final class SecurityAwarenessDialogLambda implements Function2 {
    /**
     * Changed-flags bitmask captured from the first call and reused on every restart.
     */
    public final int changedFlags;
    public final int kind;
    public final Function0 primaryAction;
    public final Function0 secondaryAction;

    public SecurityAwarenessDialogLambda(Function0 primaryAction, Function0 secondaryAction, int changedFlags, int kind) {
        this.kind = kind;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // ORing in 1 sets the low bit, which Compose uses to force the restart, before
                // updateChangedFlags adjusts the mask; e.g. flags 6 become 7.
                SecurityAwarenessDialogKt.SecurityAwarenessDialog(this.primaryAction, this.secondaryAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                SecurityAwarenessDialogKt.SecurityAwarenessDialogContent(this.primaryAction, this.secondaryAction, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
