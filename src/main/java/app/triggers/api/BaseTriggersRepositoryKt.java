/*
 * Static bridges that call BaseTriggersRepository methods with Kotlin default arguments filled in.
 * The caller passes a mask in which each set bit marks a parameter that takes its default. The
 * final Object must be null; a non-null one is refused with UnsupportedOperationException.
 */
package app.triggers.api;

import com.zoho.livechat.android.modules.common.result.SalesIQResult;
import com.zoho.livechat.android.modules.triggers.data.repository.BaseTriggersRepository;
import com.zoho.livechat.android.modules.triggers.domain.entities.ActionType;

import kotlin.coroutines.Continuation;

public abstract class BaseTriggersRepositoryKt {
    // Default-argument bridge: bit 4 of mask selects the default for triggerAt
    public static SalesIQResult getTriggerAlarmWithDefaults(BaseTriggersRepository repository, ActionType actionType, String identifier, Long triggerAt, int mask, Object o) {
        if (o != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getTriggerAlarm");
        }
        // Bit 2 matches triggerAt, the third parameter. Mask 4 sends null, and mask 0 sends the
        // given value.
        return repository.getTriggerAlarm(actionType, identifier, (4 & mask) != 0 ? null : triggerAt);
    }

    // Default-argument bridge: bits 0x400 and 0x800 of mask select the defaults for the last two flags
    public static Object initiateTriggerWithDefaults(BaseTriggersRepository repository, ActionType actionType, String identifier, String subIdentifier, String uniqueId, String displayName, String payload, boolean isProactive, boolean isMandatory, boolean isOneTime, boolean isRunningOnUiThread, boolean isUpdatingUser, boolean forceSend, Continuation continuation, int mask, Object o) {
        if (o != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: initiateTrigger");
        }
        // Mask 0xC00 sends false for both isUpdatingUser and forceSend. Mask 0x400 alone keeps the
        // given forceSend.
        return repository.initiateTrigger(actionType, identifier, subIdentifier, uniqueId, displayName, payload, isProactive, isMandatory, isOneTime, isRunningOnUiThread, (0x400 & mask) != 0 ? false : isUpdatingUser, (0x800 & mask) != 0 ? false : forceSend, continuation);
    }
}
