package com.garlazo.game.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * A class to allow specifying annotations that have classes as parameters in a type-safe manner without introducing
 * compiler dependencies.
 */
@DaggerGenerated
@IdentifierNameString
public final class GameViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must spell GameViewModel's full class name exactly, since it is the map key the KeyModule
   * entry has to match.
   */
  public static String lazyClassKeyName = "com.garlazo.game.viewmodel.GameViewModel";
  /**
   * Only keeps the referenced type for generated code.
   */
  @KeepFieldType
  static GameViewModel keepFieldType;
}
