/*
 * An abstract activity that lists the languages from getListLanguage and preselects the row that
 * matches getCurrentLanguage. A choice goes through applyLanguage to onSelected. onCreate inflates
 * the layout, wires the back card, the done icon and the done label to LanguageClickListener, and
 * fills the LanguageAdapter. onPostCreate then copies cardFlag into confirmRequired, so a subclass
 * picks that mode by setting cardFlag during its onCreate.
 */
package com.norravo.common.osview.language;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elsanor.controlcenter.phone.ios.R;

import java.util.ArrayList;
import java.util.Locale;

import ads.AppStateListener;

import app.bindings.MultiLayoutHolder;
import kotlin.jvm.internal.Intrinsics;
import language.ActionLambda;
import language.LanguageAdapter;
import language.LanguageClickListener;
import language.LanguageData;

/**
 * Language list screen. Subclasses give the languages, the current one and what to do with a
 * choice (onSelected). With confirmRequired a tap only marks the row and the done button applies
 * it; otherwise a tap applies at once.
 */
public abstract class LanguageActivity extends AppCompatActivity {
    public static final int codeLanguageRequest = 0;

    /**
     * Kind 3 holder: view3 the back card, view2 the done icon, view4 the list, view6 the title and
     * view5 the done label.
     */
    public MultiLayoutHolder viewBinding;
    public LanguageAdapter adapter;
    /**
     * Null until onCreate finds a row with the current language's code, or until onSelected runs.
     */
    public LanguageData selectedLanguage;
    public boolean confirmRequired;
    public boolean cardFlag;

    /**
     * Must not return null: onCreate and applyLanguage read its code and country directly.
     */
    public abstract LanguageData getCurrentLanguage();

    /**
     * Every element must be a LanguageData, because onCreate casts each one while looking for the
     * current row.
     */
    public abstract ArrayList getListLanguage();

    /**
     * Called with a language that differs from the current one; the base records it and hands it
     * to the application, which puts it on its resources from now on, as the start language
     * screen does.
     */
    public void onSelected(LanguageData item) {
        Intrinsics.checkNotNullParameter(item, "item");
        this.selectedLanguage = item;
        // Only an application that implements AppStateListener gets the locale; with any other
        // application only selectedLanguage changes.
        if (getApplication() instanceof AppStateListener) {
            ((AppStateListener) getApplication()).setLocale(new Locale(item.code, item.country));
        }
    }

    /**
     * Choosing the language already in use just closes the screen.
     */
    public final void applyLanguage(LanguageData item) {
        Intrinsics.checkNotNullParameter(item, "item");
        LanguageData current = getCurrentLanguage();
        // areEqual treats two nulls as equal, so a null country matches a null country; current
        // en-US against item en-GB differs and goes on to onSelected.
        if (Intrinsics.areEqual(current.code, item.code) && Intrinsics.areEqual(current.country, item.country)) {
            finish();
            return;
        }
        onSelected(item);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent; the layout's root must be a ConstraintLayout, or the cast below
        // throws ClassCastException.
        View view = getLayoutInflater().inflate(R.layout.activity_os_language, null, false);
        ConstraintLayout root = (ConstraintLayout) view;
        CardView back = root.findViewById(R.id.os_language_back);
        AppCompatImageView done = root.findViewById(R.id.os_language_done);
        RecyclerView list = root.findViewById(R.id.os_language_list);
        AppCompatTextView title = root.findViewById(R.id.os_language_title);
        AppCompatTextView label = root.findViewById(R.id.os_language_label);
        this.viewBinding = new MultiLayoutHolder(root, back, done, list, title, label);
        setContentView(root);

        back.setOnClickListener(new LanguageClickListener(this, 0));
        // The done icon and the done label get the same index, 1, so both act the same way.
        done.setOnClickListener(new LanguageClickListener(this, 1));
        label.setOnClickListener(new LanguageClickListener(this, 1));

        LanguageAdapter languageAdapter = new LanguageAdapter(new ActionLambda(this, 0));
        ArrayList languages = getListLanguage();
        // The items are added before the selection is chosen; the loop below only sets
        // selectedPosition and selectedLanguage.
        languageAdapter.items.addAll(languages);
        // The row of the language in use starts selected.
        LanguageData current = getCurrentLanguage();
        boolean matched = false;
        // The first row with the current code is taken, and a later row that also has the current
        // country replaces it and ends the search. For [en-US, en-GB] with current en-GB, row 0 is
        // taken first and then row 1 replaces it. With no code match, selectedPosition keeps the
        // adapter's own value.
        for (int i = 0; i < languages.size(); i++) {
            LanguageData data = (LanguageData) languages.get(i);
            if (Intrinsics.areEqual(data.code, current.code)) {
                boolean sameCountry = Intrinsics.areEqual(data.country, current.country);
                if (sameCountry || !matched) {
                    languageAdapter.selectedPosition = i;
                    this.selectedLanguage = data;
                    matched = true;
                }
                if (sameCountry) {
                    break;
                }
            }
        }
        this.adapter = languageAdapter;
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(languageAdapter);
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        // onPostCreate runs after onStart and onRestoreInstanceState, so cardFlag is read once at
        // this point; later changes never reach confirmRequired.
        super.onPostCreate(savedInstanceState);
        // The subclass settles cardFlag in its onCreate: with the back card hidden (first run) the
        // done button confirms the choice, otherwise a tap applies it.
        this.confirmRequired = this.cardFlag;
    }
}
