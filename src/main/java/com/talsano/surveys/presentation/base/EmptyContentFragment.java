/*
 * A content fragment with no view of its own and a theme hook that does nothing.
 */
package com.talsano.surveys.presentation.base;

import com.talsano.surveys.entities.ThemeColorScheme;

public class EmptyContentFragment extends ContentFragment {
    @Override // com.talsano.surveys.presentation.base.ContentFragment
    public void applyTheme(ThemeColorScheme themeColorScheme) {
    }
}
