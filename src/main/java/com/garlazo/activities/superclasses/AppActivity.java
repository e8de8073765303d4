/*
 * Base activity that applies the stored locale before resources load and gives subclasses a
 * per-class TAG, the session singleton and the business repository once onCreate has run. It also
 * sets a toolbar's up arrow to hide the soft keyboard and then go back. The animationChoices field
 * is set by the constructors, defaulting to a DefaultAnim, but nothing in this class reads it.
 */
package com.garlazo.activities.superclasses;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.garlazo.Application;
import com.garlazo.activities.onboarding.ClickDispatcher;
import com.garlazo.database.entity.BookEntity;
import com.garlazo.database.repository.BusinessRepository;
import com.garlazo.locale.LocaleManager;
import com.garlazo.session.SessionManager;
import com.garlazo.session.User;
import com.garlazo.utils.InputUtils;

import java.util.Objects;

public abstract class AppActivity extends AppCompatActivity {

    private AnimationChoices animationChoices;
    protected BusinessRepository businessRepository;
    protected SessionManager sessionManager;
    protected String TAG;

    /**
     * Static entry point that lets an outside caller reach the private onHomeUp for the given
     * activity.
     */
    public static void handleHomeUpClick(AppActivity activity, View view) {
        activity.onHomeUp(view);
    }

    public AppActivity(AnimationChoices animationChoices) {
        this.animationChoices = animationChoices;
    }

    public AppActivity() {
        animationChoices = new DefaultAnim();
    }

    /**
     * Throws NullPointerException if the activity still has no support action bar after the
     * toolbar is installed.
     */
    public void setUpToolbarWithHomeUp(Toolbar toolbar) {
        setSupportActionBar(toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        Objects.requireNonNull(supportActionBar);
        supportActionBar.setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new ClickDispatcher(this, 13));
    }

    private void onHomeUp(View view) {
        // The keyboard is hidden before going back so it does not stay open over the previous
        // screen.
        InputUtils.hideSoftKeyboard(this);
        onBackPressed();
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // The locale is applied to the context before it is attached, so resources loaded later
        // use the chosen language.
        super.attachBaseContext(LocaleManager.setLocale(newBase));
    }

    @Override
    public void finish() {
        super.finish();
    }

    public final String getTAG() {
        return this.TAG;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the runtime class, so each subclass gets its own simple name; getTAG returns null
        // until this line has run.
        this.TAG = getClass().getSimpleName();
        sessionManager = SessionManager.getInstance();
        this.businessRepository = BusinessRepository.getInstance(Application.appContext);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public BookEntity getCurrentBook() {
        // Fetches the repository singleton again instead of using the field, so this works even
        // before onCreate has set businessRepository.
        return BusinessRepository.getInstance(Application.appContext).getBusinessByIdSync(User.getBusinessId());
    }

    public long getTimestamp() {
        return System.currentTimeMillis();
    }
}
