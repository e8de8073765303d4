/*
 * Forwards a getForms call to a BrandApiService and returns its result unchanged. Each of six
 * optional arguments is replaced with null when its bit is set in a mask. The first four arguments
 * and the continuation always pass through as given.
 */
package livechat.brand.forms;

import com.zoho.livechat.android.modules.brand.data.remote.services.BrandApiService;

import kotlin.coroutines.Continuation;

public abstract class BrandApiDefaults {
    // Bits in defaultsMask mark the optional arguments that fall back to null
    public static Object getFormsWithDefaults(BrandApiService brandApiService, String first, String second, String third, boolean flag, String fourth, String fifth, Boolean optionalFlag, Integer optionalNumber, String sixth, Long optionalLong, Continuation continuation, int defaultsMask, Object superCall) {
        // A non-null superCall is refused by throwing, before the service is called.
        if (superCall != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getForms");
        }
        // Bits 16, 32, 64, 128, 256 and 512 map in order to fourth, fifth, optionalFlag,
        // optionalNumber, sixth and optionalLong. For example, a mask of 48 (16 + 32) nulls fourth
        // and fifth and keeps the rest. Lower bits are never tested here.
        return brandApiService.getForms(first, second, third, flag, (defaultsMask & 16) != 0 ? null : fourth, (defaultsMask & 32) != 0 ? null : fifth, (defaultsMask & 64) != 0 ? null : optionalFlag, (defaultsMask & 128) != 0 ? null : optionalNumber, (defaultsMask & 256) != 0 ? null : sixth, (defaultsMask & 512) != 0 ? null : optionalLong, continuation);
    }
}
