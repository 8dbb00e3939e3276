/*
 * Picks the app's UI language, applies it to an activity's resources, and keeps the chosen code in
 * shared preferences under LANGUAGE_TAG. One lazily created instance holds the language, plus the
 * system language, country and BaseHelper's language list captured on the first initLocale call,
 * so getCountry returns null until then. notifyLanguageChange stores a new choice that the next
 * initLocale applies.
 */
package cn.droidlover.xdroidmvp.helper;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.TextView;

import cn.droidlover.xdroidmvp.MvpApp;
import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.log.XLog;

import java.util.List;
import java.util.Locale;

public class LanguageChangeHelper {


    public static final String LANGUAGE_TAG = "LANGUAGE_TAG";
    public static final String TAG = "LanguageChangeHelper";
    private static LanguageChangeHelper helper;
    private final SharedPref sharedPref;

    private List<String> languageList;
    private String country;
    private String systemLanguage;
    private String language;

    public static final String LANGUAGE_AR = "ar";
    public static final String LANGUAGE_EN = "en";

    public static LanguageChangeHelper getHelper(Context context) {
        if (null == helper) {
            helper = new LanguageChangeHelper(context);
        }
        return helper;
    }

    public static LanguageChangeHelper getHelper() {
        if (null == helper) {
            helper = getHelper(MvpApp.getContext());
        }
        return helper;
    }

    private LanguageChangeHelper(Context context) {
        sharedPref = SharedPref.getInstance(context);
    }

    public void initLocale(Activity context) {
        // Re-read on every call, so a code saved by notifyLanguageChange wins over the in-memory
        // field.
        language = sharedPref.getString(LANGUAGE_TAG, "");
        Resources resources = context.getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        Configuration config = resources.getConfiguration();
        // Country and system language are captured once, on the first call, and reused afterwards.
        if (TextUtils.isEmpty(country)) {
            country = config.locale.getCountry();
        }

        if (TextUtils.isEmpty(systemLanguage)) {
            systemLanguage = config.locale.getLanguage();
            // Normalizes the legacy code "in" to "id" so it can match entries in the language
            // list.
            if (TextUtils.equals(systemLanguage, "in"))
                systemLanguage = "id";
        }

        // With no saved choice, the system language is used only if the callback's list contains
        // it, otherwise English; e.g. system "fr" with list [en, ar] gives "en".
        if (TextUtils.isEmpty(language)) {
            if (languageList == null) {
                languageList = BaseHelper.getLanguageList(context);
            }
            if (languageList != null && languageList.contains(systemLanguage)) {
                language = systemLanguage;
            } else {
                language = LANGUAGE_EN;
            }
        }
        XLog.d(TAG, "country : " + country);
        XLog.d(TAG, "language : " + language);
        XLog.d(TAG, "systemLanguage : " + systemLanguage);
        // If setLocale throws, the locale field is assigned directly instead.
        try {
            config.setLocale(new Locale(language));
        } catch (Exception e) {
            e.printStackTrace();
            config.locale = new Locale(language);
        }

        // Pushes the changed configuration into the activity's resources so later lookups use the
        // chosen locale.
        resources.updateConfiguration(config, displayMetrics);

    }


    /**
     * Loads the stored code only while the field is empty; true only for exactly "ar".
     */
    public boolean isArbLocale() {
        if (TextUtils.isEmpty(language))
            language = sharedPref.getString(LANGUAGE_TAG, "");
        return LANGUAGE_AR.equals(language);
    }

    /**
     * Changes no Configuration; resources follow the new code only at the next initLocale.
     */
    public void notifyLanguageChange(String language) {
        this.language = language;
        if (sharedPref != null)
            sharedPref.putString(LanguageChangeHelper.LANGUAGE_TAG, language);
    }


    public void setLayoutDirection(View... view) {
        if (view != null) {
            for (View v : view) {
                if (isArbLocale()) {
                    v.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
                } else {
                    v.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
                }
            }
        }
    }

    public void setTextDirection(TextView... views) {
        if (views != null) {
            for (View v : views) {
                if (isArbLocale()) {
                    v.setTextDirection(View.TEXT_DIRECTION_RTL);
                } else {
                    v.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
                }
            }
        }
    }

    /**
     * Unlike isArbLocale, falls back to "en" when nothing is stored.
     */
    public String getLanguage() {
        if (TextUtils.isEmpty(language))
            language = sharedPref.getString(LANGUAGE_TAG, LANGUAGE_EN);
        return language;
    }
    public String getCountry(){
        return country;
    }
}
