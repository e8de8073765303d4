package androidx.camera.core.internal;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.View;

import androidx.camera.core.Preview;
import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.impl.utils.executor.CameraXExecutors;
import androidx.camera.video.internal.encoder.EncoderFactory;
import androidx.compose.animation.core.CubicBezierEasing;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingFunctionsKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.colorspace.ColorSpaces;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextInclusionStrategy;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.TransformedText;
import androidx.compose.ui.text.input.VisualTransformation;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.garlazo.activities.addcustomer.detail.AddCustomerActivity;
import com.garlazo.activities.bulktransaction.view.BulkTransactionActivity;
import com.garlazo.activities.business.CreateBusinessActivity;
import com.garlazo.activities.businessdashboard.view.BusinessDashboardWelcomeActivity;
import com.garlazo.activities.homepage.view.HomeBnplFragment;
import com.garlazo.activities.homepage.view.HomePaymentsBannerFragment;
import com.garlazo.activities.inventory.detail.EditStockActivity;
import com.garlazo.activities.navigation.SideNavActivity;
import com.garlazo.activities.onboarding.LoginActivity;
import com.garlazo.activities.onboarding.NewLoginActivity;
import com.garlazo.activities.onboarding.NewVerifyOtpActivity;
import com.garlazo.activities.onboarding.VerifyOtpActivity;
import com.garlazo.activities.onboarding.WelcomeActivity;
import com.garlazo.activities.payment.PaymentTabFragment;
import com.garlazo.activities.profile.ProfileTabFragment;
import com.garlazo.activities.profile.businessprofile.BusinessOperationalInformationActivity;
import com.garlazo.activities.profile.businessprofile.BusinessProfileNativeActivity;
import com.garlazo.activities.profile.businessprofile.CreateBusinessProfileActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/**
 * One class serves many callbacks. Field a picks the behaviour in each method. Every switch has a
 * default branch, so an unlisted value falls through to that branch rather than failing.
 */
public final class a_2 implements Preview.SurfaceProvider, EncoderFactory, Easing, DoubleFunction, TextInclusionStrategy, VisualTransformation, OnApplyWindowInsetsListener, TabLayoutMediator.TabConfigurationStrategy {
    public final int a;

    public a_2(int i) {
        this.a = i;
    }

    @Override // androidx.camera.core.Preview.SurfaceProvider
    public final void onSurfaceRequested(SurfaceRequest surfaceRequest) {
        // Texture name 0 is a placeholder. The texture is detached from any GL context right after
        // sizing, so the Surface can be handed out without a bound context.
        SurfaceTexture surfaceTexture = new SurfaceTexture(0);
        surfaceTexture.setDefaultBufferSize(surfaceRequest.getResolution().getWidth(), surfaceRequest.getResolution().getHeight());
        surfaceTexture.detachFromGLContext();
        Surface surface = new Surface(surfaceTexture);
        // Once the request reports its result, the consumer releases both objects, whatever the
        // outcome.
        surfaceRequest.provideSurface(surface, CameraXExecutors.directExecutor(), new b_2(0, surface, surfaceTexture));
    }

    @Override // androidx.compose.ui.text.input.VisualTransformation
    public final TransformedText b(AnnotatedString text) {
        return new TransformedText(text, OffsetMapping.Companion.a);
    }

    @Override // androidx.compose.ui.text.TextInclusionStrategy
    public final boolean c(Rect rect, Rect rect2) {
        switch (this.a) {
            case 7:
                return rect.k(rect2);
            default:
                return rect2.a(rect.d());
        }
    }

    @Override // androidx.compose.animation.core.Easing
    public final float d(float f) {
        switch (this.a) {
            case 2:
                int i = EasingFunctionsKt.a;
                // This is a piecewise parabola with four arcs. At f = 0.36363637, 7.5625 * f * f
                // is about 1.0. Each later arc rises to 1 minus 0.25, 0.0625 and 0.015625 before
                // climbing back.
                if (f < 0.36363637f) {
                    return 7.5625f * f * f;
                }
                if (f < 0.72727275f) {
                    float f2 = f - 0.54545456f;
                    return (7.5625f * f2 * f2) + 0.75f;
                }
                if (f < 0.90909094f) {
                    float f3 = f - 0.8181818f;
                    return (7.5625f * f3 * f3) + 0.9375f;
                }
                float f4 = f - 0.95454544f;
                // At f = 1, f4 is about 0.0454545. 7.5625 * f4 * f4 is 0.015625, and adding
                // 0.984375 gives exactly 1.
                return (7.5625f * f4 * f4) + 0.984375f;
        }
        CubicBezierEasing cubicBezierEasing = EasingKt.a;
        // Every id other than 2 maps f unchanged.
        return f;
    }

    @Override // com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy
    public final void e(TabLayout.Tab tab, int i) {
        switch (this.a) {
            case 15:
                HomeBnplFragment.z(tab, i);
                break;
            case 16:
                HomePaymentsBannerFragment.C(tab, i);
                break;
            case 24:
                WelcomeActivity.U(tab, i);
                break;
            case 25:
                PaymentTabFragment.M(tab, i);
                break;
            default:
                ProfileTabFragment.P(tab, i);
                break;
        }
    }

    @Override // androidx.compose.ui.graphics.colorspace.DoubleFunction
    public final double f(double d) {
        double dPow;
        switch (this.a) {
            case 4:
                float[] fArr = ColorSpaces.a;
                // Case 4 inverts case 5. The threshold 0.0031308 equals 0.04045 * 0.0773994, the
                // exponent 0.41667 is 1 / 2.4, and the affine step is undone by subtracting and
                // dividing. The curve works on the magnitude, and copySign restores the input's
                // sign, so negative inputs mirror positive ones.
                double dAbs = d < 0.0d ? -d : d;
                if (dAbs >= 0.0031308049535603718d) {
                    dPow = (Math.pow(dAbs, 0.4166666666666667d) - 0.05213270142180095d) / 0.9478672985781991d;
                } else {
                    dPow = dAbs / 0.07739938080495357d;
                }
                return Math.copySign(dPow, d);
            case 5:
                float[] fArr2 = ColorSpaces.a;
                double dAbs2 = d < 0.0d ? -d : d;
                if (dAbs2 >= 0.04045d) {
                    // For example, 0.02 is below 0.04045 and maps linearly to 0.02 * 0.0773994 =
                    // 0.00155. Larger values take the power branch, and 1.0 maps to 1.0.
                    dPow = Math.pow((dAbs2 * 0.9478672985781991d) + 0.05213270142180095d, 2.4d);
                } else {
                    dPow = dAbs2 * 0.07739938080495357d;
                }
                return Math.copySign(dPow, d);
            default:
                // Any other id leaves the value unchanged.
                return d;
        }
    }

    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        switch (this.a) {
            case 10:
                return AddCustomerActivity.S(view, windowInsetsCompat);
            case 11:
                return BulkTransactionActivity.P(view, windowInsetsCompat);
            case 12:
                return BulkTransactionActivity.R(view, windowInsetsCompat);
            case 13:
                return CreateBusinessActivity.Q(view, windowInsetsCompat);
            case 14:
                return BusinessDashboardWelcomeActivity.R(view, windowInsetsCompat);
            case 17:
                return EditStockActivity.Y(view, windowInsetsCompat);
            case 18:
                return EditStockActivity.f0(view, windowInsetsCompat);
            case 19:
                return SideNavActivity.Q(view, windowInsetsCompat);
            case 20:
                return LoginActivity.S(view, windowInsetsCompat);
            case 21:
                return NewLoginActivity.T(view, windowInsetsCompat);
            case 22:
                return NewVerifyOtpActivity.d0(view, windowInsetsCompat);
            case 23:
                return VerifyOtpActivity.U(view, windowInsetsCompat);
            case 27:
                return BusinessOperationalInformationActivity.Q(view, windowInsetsCompat);
            case 28:
                return BusinessProfileNativeActivity.Q(view, windowInsetsCompat);
            default:
                return CreateBusinessProfileActivity.S(view, windowInsetsCompat);
        }
    }
}
