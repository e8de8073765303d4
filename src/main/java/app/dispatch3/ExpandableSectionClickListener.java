/*
 * Click listener that toggles the ExpandableSection it holds whenever the view is clicked. The
 * type code picks a switch branch, but both branches call toggle(), so every int value, negative
 * ones included, gives the same result.
 */
package app.dispatch3;

import android.view.View;

import com.garlazo.payments.widget.ExpandableSection;

public final class ExpandableSectionClickListener implements View.OnClickListener {
    public final int type;
    public final ExpandableSection section;

    public ExpandableSectionClickListener(ExpandableSection expandableSection, int type) {
        this.type = type;
        this.section = expandableSection;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        ExpandableSection expandableSection = this.section;
        switch (i) {
            case 0:
                expandableSection.toggle();
                return;
            default:
                expandableSection.toggle();
                return;
        }
    }
}
