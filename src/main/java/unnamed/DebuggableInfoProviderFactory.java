/*
 * Combines the application context with a VerifyRoot instance to build a new
 * DebuggableInfoProvider on each get.
 */
package unnamed;

import android.content.Context;

import com.renvelia.checkRoot.VerifyRoot;
import com.renvelia.devicefingerprint.datacollectors.DebuggableInfoProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DebuggableInfoProviderFactory implements Factory {
  public final Provider contextProvider;

  /**
   * Supplies the VerifyRoot. In AppInjector it is a cached VerifyRootFactory provider, so every
   * DebuggableInfoProvider built there shares one root checker.
   */
  public final Provider rootProvider;

  public DebuggableInfoProviderFactory(Provider contextProvider, Provider rootProvider) {
    this.contextProvider = contextProvider;
    this.rootProvider = rootProvider;
  }

  @Override
  public final Object get() {
    Context context = (Context) contextProvider.get();
    VerifyRoot root = (VerifyRoot) rootProvider.get();
    return new DebuggableInfoProvider(context, root);
  }
}
