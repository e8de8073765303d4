/*
 * Static wrappers over newer window-insets and SDK-extension platform calls.
 */
package unnamed;

import android.graphics.Insets;
import android.os.CancellationSignal;
import android.os.ext.SdkExtensions;
import android.view.WindowInsetsAnimationControlListener;
import android.view.WindowInsetsAnimationController;
import android.view.WindowInsetsController;

public abstract class InsetsApiHelper {
   public static void animateTo(WindowInsetsAnimationController controller, Insets insets) {
      // Alpha 1 keeps the content fully visible, and fraction 0 marks the start of the transition.
      controller.setInsetsAndAlpha(insets, 1.0F, 0.0F);
   }

   public static int getSdkExtensionVersion() {
      return SdkExtensions.getExtensionVersion(30);
   }

   public static void controlWindowInsetsAnimation(WindowInsetsController controller, int types, CancellationSignal cancellationSignal, WindowInsetsAnimationControlListener listener) {
      // -1 sets no fixed duration and null supplies no interpolator, so the controller handed to
      // the listener drives progress.
      controller.controlWindowInsetsAnimation(types, -1L, null, cancellationSignal, listener);
   }
}
