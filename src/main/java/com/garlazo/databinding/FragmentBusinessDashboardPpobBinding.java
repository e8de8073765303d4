/*
 * Holds typed references to the views of the fragment_business_dashboard_ppob layout, taken from
 * the ui_component resources, with a CardView at its root. Both inflate overloads build the view
 * tree and pass it to bind, which looks up each child by id. Some lookups only confirm that a view
 * exists and keep nothing. The first chain of lookups is nested so that any null result ends it,
 * and a single closing throw names the id last tried. The later lookups each throw on their own.
 * bind calls the constructor only when every lookup succeeds, and the constructor just stores the
 * references.
 */
package com.garlazo.databinding;

import com.google.android.material.button.MaterialButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.ui_component.R;
import com.github.mikephil.charting.charts.BarChart;
import com.google.android.material.tabs.TabLayout;

public final class FragmentBusinessDashboardPpobBinding implements ViewBinding {
    /**
     * Root of the layout and the value getRoot returns. bind gets it by casting the view it was
     * given, so the layout's top element has to be a CardView.
     */
    @NonNull
    public final CardView root;
    /**
     * Taken from R.id.bar_chart. A second chart, barChartView, comes from R.id.bar_chart_view, so
     * the two fields hold separate views.
     */
    @NonNull
    public final BarChart barChart;
    /**
     * Backed by R.id.subtitle_text. The ordinal field names don't follow the layout ids, so bind
     * is the place to see which id fills each field.
     */
    @NonNull
    public final TextView firstTextView;
    /**
     * Filled from R.id.summary_layout, the same id bind later uses for summaryLayout, so both
     * fields point at one view.
     */
    @NonNull
    public final ConstraintLayout firstConstraintLayout;
    /**
     * Filled from R.id.content_layout.
     */
    @NonNull
    public final ConstraintLayout secondConstraintLayout;
    /**
     * Filled from R.id.first_card_view. The firstCard field further down comes from
     * R.id.first_card and is a different view.
     */
    @NonNull
    public final CardView firstCardView;
    /**
     * From R.id.second_card_view, separate from secondCard, which bind takes from
     * R.id.second_card.
     */
    @NonNull
    public final CardView secondCardView;
    /**
     * Typed as a plain View because bind stores R.id.separator without a cast; secondLineView
     * likewise holds R.id.separator_bottom.
     */
    @NonNull
    public final View firstLineView;
    @NonNull
    public final View secondLineView;
    /**
     * Holds R.id.icon, whereas iconImage holds R.id.icon_image and secondImageView holds
     * R.id.second_image_view_3.
     */
    @NonNull
    public final ImageView firstImageView;
    @NonNull
    public final ImageView secondImageView;
    /**
     * Holds the view with id R.id.sales_tabs.
     */
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final AppCompatTextView appCompatTextView;
    /**
     * These four text fields map to second_text_view, third_text_view, fourth_text_view and
     * fifth_text_view. Several other TextView ids are checked by bind but not kept.
     */
    @NonNull
    public final TextView secondTextView;
    @NonNull
    public final TextView thirdTextView;
    @NonNull
    public final TextView fourthTextView;
    @NonNull
    public final TextView fifthTextView;

  /**
   * The fields from here on are filled in the second half of bind, where a missing view throws at
   * once with its own id instead of falling through the nested chain.
   */
  @NonNull
  public final BarChart barChartView;

  @NonNull
  public final MaterialButton btnDetail;

  @NonNull
  public final CardView firstCard;

  @NonNull
  public final CardView secondCard;

  @NonNull
  public final ImageView ivEmptyStock;

  @NonNull
  public final TextView titleLabel;

  /**
   * countText, dateText, amountText and statusText come from count_text, date_text, amount_text
   * and status_text, and bind requires each of them.
   */
  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ConstraintLayout clCard;

  /**
   * Same view as firstConstraintLayout: bind looks both up under R.id.summary_layout in the same
   * tree.
   */
  @NonNull
  public final ConstraintLayout summaryLayout;

    public FragmentBusinessDashboardPpobBinding(@NonNull CardView root, @NonNull BarChart barChart,
        @NonNull TextView firstTextView, @NonNull ConstraintLayout firstConstraintLayout,
        @NonNull ConstraintLayout secondConstraintLayout, @NonNull CardView firstCardView,
        @NonNull CardView secondCardView, @NonNull View firstLineView, @NonNull View secondLineView,
        @NonNull ImageView firstImageView, @NonNull ImageView secondImageView, @NonNull TabLayout tabLayout,
        @NonNull AppCompatTextView appCompatTextView, @NonNull TextView secondTextView,
        @NonNull TextView thirdTextView, @NonNull TextView fourthTextView, @NonNull TextView fifthTextView, @NonNull BarChart barChartView, @NonNull MaterialButton btnDetail, @NonNull CardView firstCard, @NonNull CardView secondCard, @NonNull ImageView ivEmptyStock, @NonNull TextView titleLabel, @NonNull TextView countText, @NonNull TextView dateText, @NonNull TextView amountText, @NonNull TextView statusText, @NonNull ImageView iconImage, @NonNull ConstraintLayout clCard, @NonNull ConstraintLayout summaryLayout) {
    // These are independent field stores, so their order has no effect on the result.
    this.barChartView = barChartView;
    this.btnDetail = btnDetail;
    this.firstCard = firstCard;
    this.secondCard = secondCard;
    this.ivEmptyStock = ivEmptyStock;
    this.titleLabel = titleLabel;
    this.countText = countText;
    this.dateText = dateText;
    this.amountText = amountText;
    this.statusText = statusText;
    this.iconImage = iconImage;
    this.clCard = clCard;
    this.summaryLayout = summaryLayout;
        this.root = root;
        this.barChart = barChart;
        this.firstTextView = firstTextView;
        this.firstConstraintLayout = firstConstraintLayout;
        this.secondConstraintLayout = secondConstraintLayout;
        this.firstCardView = firstCardView;
        this.secondCardView = secondCardView;
        this.firstLineView = firstLineView;
        this.secondLineView = secondLineView;
        this.firstImageView = firstImageView;
        this.secondImageView = secondImageView;
        this.tabLayout = tabLayout;
        this.appCompatTextView = appCompatTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.fourthTextView = fourthTextView;
        this.fifthTextView = fifthTextView;
    }

    /**
     * Satisfies ViewBinding by returning the CardView passed to bind, which is the top of the
     * inflated tree.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }

    /**
     * Inflates with no parent, so the root stays detached and its XML layout params aren't
     * resolved against any container.
     */
    @NonNull
    public static FragmentBusinessDashboardPpobBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Builds a fresh view tree on every call. Nothing is cached, so each call yields a new binding
     * over new views.
     */
    @NonNull
    public static FragmentBusinessDashboardPpobBinding inflate(@NonNull LayoutInflater layoutInflater,
        @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false here even when attaching, so LayoutInflater uses viewGroup only
        // for layout params and the attach happens in the next step.
        View inflate = layoutInflater.inflate(R.layout.fragment_business_dashboard_ppob, viewGroup, false);
        // When attachToParent is true, viewGroup has to be non-null, since addView is called on it
        // without a check. When it is false, a null viewGroup is accepted.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // Binding runs after the attach, so if a required child is missing, the exception is
        // thrown even though the view is already in the parent.
        return bind(inflate);
    }

    /**
     * Resolves each required child by id and returns a binding only when all are found. Otherwise
     * it throws NullPointerException naming the missing id.
     */
    @NonNull
    public static FragmentBusinessDashboardPpobBinding bind(@NonNull View view) {
        // Within the nested chain, id holds the id of the lookup in progress. When a lookup
        // returns null, the surrounding ifs fall through to the throw at the end of the method,
        // which reports that id.
        int id = R.id.bar_chart;
        // findChildViewById searches the root's descendants, not the root itself, and returns null
        // when none of them has the id.
        BarChart barChart = (BarChart) ViewBindings.findChildViewById(view, id);
        if (barChart != null) {
            id = R.id.barrier;
            // The barrier is only tested for presence and then dropped, yet its absence still
            // fails the bind. Example: bar_chart is found but barrier is missing, so this test
            // fails with id equal to R.id.barrier and the closing exception names that resource.
            if (((Barrier) ViewBindings.findChildViewById(view, id)) != null) {
                id = R.id.subtitle_text;
                TextView firstTextView = (TextView) ViewBindings.findChildViewById(view, id);
                if (firstTextView != null) {
                    // A presence-only check, like the barrier: constraint_layout_8 must exist, but
                    // no field keeps it.
                    id = R.id.constraint_layout_8;
                    if (((ConstraintLayout) ViewBindings.findChildViewById(view, id)) != null) {
                        id = R.id.summary_layout;
                        // Same id as the later summaryLayout lookup. Since this one must succeed
                        // first, that later lookup finds the same view.
                        ConstraintLayout firstConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                        if (firstConstraintLayout != null) {
                            id = R.id.content_layout;
                            ConstraintLayout secondConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                            if (secondConstraintLayout != null) {
                                // constraint_layout_13, _14, _15 and _19 are checked in that
                                // order; all are required and all are discarded. A failure on any
                                // of them leaves id at that layout's id.
                                id = R.id.constraint_layout_13;
                                if (((ConstraintLayout) ViewBindings.findChildViewById(view, id)) != null) {
                                    id = R.id.constraint_layout_14;
                                    if (((ConstraintLayout) ViewBindings.findChildViewById(view, id)) != null) {
                                        id = R.id.constraint_layout_15;
                                        if (((ConstraintLayout) ViewBindings.findChildViewById(view, id)) != null) {
                                            id = R.id.constraint_layout_19;
                                            if (((ConstraintLayout) ViewBindings.findChildViewById(view, id)) != null) {
                                                // card_view_6 and card_view_7 are also presence-only
                                                // checks; first_card_view and second_card_view,
                                                // which follow them, are kept.
                                                id = R.id.card_view_6;
                                                if (((CardView) ViewBindings.findChildViewById(view, id)) != null) {
                                                    id = R.id.card_view_7;
                                                    if (((CardView) ViewBindings.findChildViewById(view, id)) != null) {
                                                        id = R.id.first_card_view;
                                                        CardView firstCardView = (CardView) ViewBindings.findChildViewById(view, id);
                                                        if (firstCardView != null) {
                                                            id = R.id.second_card_view;
                                                            CardView secondCardView = (CardView) ViewBindings.findChildViewById(view, id);
                                                            if (secondCardView != null) {
                                                                // card_view_8 is another required view that no field
                                                                // holds.
                                                                id = R.id.card_view_8;
                                                                if (((CardView) ViewBindings.findChildViewById(view, id)) != null) {
                                                                    id = R.id.separator;
                                                                    // There is no cast here, so the separator may be any
                                                                    // View type, which matches the plain View fields.
                                                                    View firstLineView = ViewBindings.findChildViewById(view, id);
                                                                    if (firstLineView != null) {
                                                                        id = R.id.separator_bottom;
                                                                        View secondLineView = ViewBindings.findChildViewById(view, id);
                                                                        if (secondLineView != null) {
                                                                            id = R.id.icon;
                                                                            ImageView firstImageView = (ImageView) ViewBindings.findChildViewById(view, id);
                                                                            if (firstImageView != null) {
                                                                                id = R.id.second_image_view_3;
                                                                                ImageView secondImageView = (ImageView) ViewBindings.findChildViewById(view, id);
                                                                                if (secondImageView != null) {
                                                                                    // linear_layout_17 is checked for presence only.
                                                                                    id = R.id.linear_layout_17;
                                                                                    if (((LinearLayout) ViewBindings.findChildViewById(view, id)) != null) {
                                                                                        id = R.id.sales_tabs;
                                                                                        TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, id);
                                                                                        if (tabLayout != null) {
                                                                                            id = R.id.app_compat_text_view;
                                                                                            // The cast requires this view to be an
                                                                                            // AppCompatTextView. A plain TextView with this id
                                                                                            // would throw ClassCastException rather than the
                                                                                            // missing-view exception.
                                                                                            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                                                                            if (appCompatTextView != null) {
                                                                                                // This lookup and the next two, plus text_view_154
                                                                                                // and text_seventh further in, are presence checks
                                                                                                // whose views are not stored.
                                                                                                id = R.id.ui_component_static_view22;
                                                                                                if (((TextView) ViewBindings.findChildViewById(view, id)) != null) {
                                                                                                    id = R.id.product_count;
                                                                                                    if (((TextView) ViewBindings.findChildViewById(view, id)) != null) {
                                                                                                        id = R.id.text_sixth;
                                                                                                        if (((TextView) ViewBindings.findChildViewById(view, id)) != null) {
                                                                                                            id = R.id.second_text_view;
                                                                                                            TextView secondTextView = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                            if (secondTextView != null) {
                                                                                                                id = R.id.text_view_154;
                                                                                                                if (((TextView) ViewBindings.findChildViewById(view, id)) != null) {
                                                                                                                    id = R.id.third_text_view;
                                                                                                                    TextView thirdTextView = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                    if (thirdTextView != null) {
                                                                                                                        id = R.id.text_seventh;
                                                                                                                        if (((TextView) ViewBindings.findChildViewById(view, id)) != null) {
                                                                                                                            id = R.id.fourth_text_view;
                                                                                                                            TextView fourthTextView = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                            if (fourthTextView != null) {
                                                                                                                                id = R.id.fifth_text_view;
                                                                                                                                TextView fifthTextView = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                if (fifthTextView != null) {
                                                                                                                                    // From here on, each lookup throws right away with
                                                                                                                                    // its own resource name and never sets id, so the
                                                                                                                                    // closing throw is reached only from the nested
                                                                                                                                    // chain above. The type comes from generic
                                                                                                                                    // inference, so no cast is written.
                                                                                                                                    BarChart barChartView = ViewBindings.findChildViewById(view, R.id.bar_chart_view);
                                                                                                                                    if (barChartView == null) {
                                                                                                                                      // Uses the same message format as the closing throw,
                                                                                                                                      // so missing-view errors read alike whichever path
                                                                                                                                      // raises them.
                                                                                                                                      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.bar_chart_view)));
                                                                                                                                    }

                                                                                                                                    // btnDetail must be a MaterialButton; any other View
                                                                                                                                    // type under this id fails with ClassCastException
                                                                                                                                    // at this assignment.
                                                                                                                                    MaterialButton btnDetail = ViewBindings.findChildViewById(view, R.id.btn_detail);
                                                                                                                                    if (btnDetail == null) {
                                                                                                                                      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.btn_detail)));
                                                                                                                                    }

                                                                                                                                    CardView firstCard = ViewBindings.findChildViewById(view, R.id.first_card);
                                                                                                                                    if (firstCard == null) {
                                                                                                                                      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.first_card)));
                                                                                                                                    }

                                                                                                                                    CardView secondCard = ViewBindings.findChildViewById(view, R.id.second_card);
                                                                                                                                    if (secondCard == null) {
                                                                                                                                      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.second_card)));
                                                                                                                                    }

                                                                                                                                    ImageView ivEmptyStock = ViewBindings.findChildViewById(view, R.id.iv_empty_stock);
                                                                                                                                    if (ivEmptyStock == null) {
                                                                                                                                      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.iv_empty_stock)));
                                                                                                                                    }

                                                                                                                                    TextView titleLabel = ViewBindings.findChildViewById(view, R.id.title_label);
                                                                                                                                    if (titleLabel == null) {
                                                                                                                                      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.title_label)));
                                                                                                                                    }

                                                                                                                                    TextView countText = ViewBindings.findChildViewById(view, R.id.count_text);
                                                                                                                                    if (countText == null) {
                                                                                                                                      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.count_text)));
                                                                                                                                    }

                                                                                                                                    TextView dateText = ViewBindings.findChildViewById(view, R.id.date_text);
                                                                                                                                    if (dateText == null) {
                                                                                                                                      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.date_text)));
                                                                                                                                    }

                                                                                                                                    TextView amountText = ViewBindings.findChildViewById(view, R.id.amount_text);
                                                                                                                                    if (amountText == null) {
                                                                                                                                      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.amount_text)));
                                                                                                                                    }

                                                                                                                                    TextView statusText = ViewBindings.findChildViewById(view, R.id.status_text);
                                                                                                                                    if (statusText == null) {
                                                                                                                                      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.status_text)));
                                                                                                                                    }

                                                                                                                                    ImageView iconImage = ViewBindings.findChildViewById(view, R.id.icon_image);
                                                                                                                                    if (iconImage == null) {
                                                                                                                                      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.icon_image)));
                                                                                                                                    }

                                                                                                                                    ConstraintLayout clCard = ViewBindings.findChildViewById(view, R.id.cl_card);
                                                                                                                                    if (clCard == null) {
                                                                                                                                      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.cl_card)));
                                                                                                                                    }

                                                                                                                                    // Same id as firstConstraintLayout, which was
                                                                                                                                    // already found above, so this check does not fail
                                                                                                                                    // and both fields get one view.
                                                                                                                                    ConstraintLayout summaryLayout = ViewBindings.findChildViewById(view, R.id.summary_layout);
                                                                                                                                    if (summaryLayout == null) {
                                                                                                                                      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.summary_layout)));
                                                                                                                                    }

                                                                                                                                    // The root is cast to CardView only after every
                                                                                                                                    // child is found, so a root of another type surfaces
                                                                                                                                    // here as ClassCastException, not as a missing-view
                                                                                                                                    // error.
                                                                                                                                    return new FragmentBusinessDashboardPpobBinding((CardView) view, barChart, firstTextView,
                                                                                                                                        firstConstraintLayout, secondConstraintLayout, firstCardView, secondCardView, firstLineView,
                                                                                                                                        secondLineView, firstImageView, secondImageView, tabLayout, appCompatTextView, secondTextView,
                                                                                                                                        thirdTextView, fourthTextView, fifthTextView, barChartView, btnDetail, firstCard, secondCard, ivEmptyStock, titleLabel, countText, dateText, amountText, statusText, iconImage, clCard, summaryLayout);
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a nested lookup returns null. Because the chain stops at the first
        // null, id names the first missing view in lookup order.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
