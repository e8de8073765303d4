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
public final class GameViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Identical to the binds key string; the key set and the binding map line up only while both
   * strings match.
   */
  public static String lazyClassKeyName = "com.garlazo.game.viewmodel.GameViewModel";
  /**
   * Only keeps the referenced type for generated code.
   */
  @KeepFieldType
  static GameViewModel keepFieldType;
}
