/*
 * Static wrappers that call newer View, WindowManager, StaticLayout and PrecomputedText members
 * directly. Callers keep these calls behind their own platform-level checks.
 */
package unnamed;

import android.text.PrecomputedText;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.View;
import android.view.WindowManager;

public abstract class DisplayApiHelper {
   public static void setAmbientShadowColor(int color, View view) {
      view.setOutlineAmbientShadowColor(color);
   }

   public static void setCutoutModeAlways(WindowManager.LayoutParams params) {
      // 3 matches the platform's ALWAYS cutout mode; the 1 in setCutoutModeShortEdges matches
      // SHORT_EDGES.
      params.layoutInDisplayCutoutMode = 3;
   }

   /**
    * Returns a fresh builder on every call; nothing is cached.
    */
   public static PrecomputedText.Params.Builder newParamsBuilder(TextPaint paint) {
      return new PrecomputedText.Params.Builder(paint);
   }

   public static void setSpotShadowColor(int color, View view) {
      view.setOutlineSpotShadowColor(color);
   }

   public static void setUseLineSpacingFromFallbacks(StaticLayout.Builder builder, boolean useFallbacks) {
      builder.setUseLineSpacingFromFallbacks(useFallbacks);
   }

   public static void setCutoutModeShortEdges(WindowManager.LayoutParams params) {
      params.layoutInDisplayCutoutMode = 1;
   }
}
