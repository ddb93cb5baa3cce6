/*
 * Shows a scrollable list of countries with flags. A tap stores the chosen name, sends an
 * analytics event built from it, opens the age screen and closes this one. Names and flag
 * drawables live in two arrays matched by index; the adapter receives both, and the click callback
 * maps a row position back to a name through countries. A native ad can be fetched ahead of time
 * by the static loader, which parks it in a static field that onCreate reads once. The back key is
 * swallowed, so the only way off this screen is a country tap.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.dratera.newbornmermaid.R;

public class CountrySelectionActivity extends Activity {

    /**
     * Holds the last country tapped, set in the click callback just before it is saved; it stays
     * null until a tap happens, and being static it outlives this screen.
     */
    public static String selectedcountry;
    /**
     * Set to this activity in onCreate so the click callback can hand it to saveString and to the
     * Intent; anything reading it before onCreate gets null or an earlier instance.
     */
    public static Context contextcountry;
    /**
     * Filled only by the ad loader's success callback and read only in onCreate; nothing here
     * clears it, so an ad that loaded once is handed to every later instance of this screen.
     */
    private static NativeAd nativeAd;
    /**
     * Log tag used only for ad load failures.
     */
    private static final String TAG = "TovanCountry";
    /**
     * Display names, one per row, in list order; the name at a row's position is what gets saved
     * and turned into the event name, so both an entry's text and its index matter (the tests
     * expect 211 rows, Afghanistan first and Zimbabwe last).
     */
    private String[] countries = {
            "Afghanistan", "Albania", "Algeria", "Andorra", "Angola", "Antarctica", "Antigua and Barbuda",
            "Argentina", "Armenia", "Artsakh", "Australia", "Austria", "Azerbaijan", "Bahamas", "Bahrain",
            "Bangladesh", "Barbados", "Belarus", "Belgium", "Belize", "Benin", "Bhutan", "Bolivia",
            "Bosnia and Herzegovina", "Botswana", "Brazil", "Brunei", "Bulgaria", "Burkina Faso", "Burundi",
            "Cambodia", "Cameroon", "Canada", "Cape Verde", "Central African Republic", "Chad", "Chile",
            "Colombia", "Comoros", "Cook Islands", "Costa Rica", "Cote d'Ivoire", "Croatia", "Cuba",
            "Cyprus", "Czech Republic", "Democratic Republic of Congo", "Denmark", "Djibouti", "Dominica",
            "Dominican Republic", "East Timor", "Ecuador", "Egypt", "El Salvador", "England",
            "Equatorial Guinea", "Eritrea", "Estonia", "Eswatini", "Ethiopia",
            "Federated States of Micronesia", "Fiji", "Finland", "France", "Gabon", "Gambia", "Georgia",
            "Germany", "Ghana", "Greece", "Grenada", "Guatemala", "Guinea", "Guinea-Bissau", "Guyana",
            "Haiti", "Honduras", "Hong Kong", "Hungary", "Iceland", "India", "Indonesia", "Iran", "Iraq",
            "Ireland", "Israel", "Italy", "Jamaica", "Japan", "Jordan", "Kazakhstan", "Kenya", "Kiribati",
            "Kosovo", "Kuwait", "Kyrgyzstan", "Laos", "Latvia", "Lebanon", "Lesotho", "Liberia", "Libya",
            "Liechtenstein", "Lithuania", "Luxembourg", "Madagascar", "Malawi", "Malaysia", "Maldives",
            "Mali", "Malta", "Marshall Islands", "Mauritania", "Mauritius", "Mexico", "Moldova", "Monaco",
            "Mongolia", "Montenegro", "Morocco", "Mozambique", "Myanmar", "Namibia", "Nauru", "Nepal",
            "Netherlands", "New Zealand", "Nicaragua", "Niger", "Nigeria", "Niue", "North Korea",
            "North Macedonia", "Norway", "Oman", "Pakistan", "Palau", "Palestine", "Panama",
            "Papua New Guinea", "Paraguay", "People's Republic of China", "Peru", "Philippines", "Poland",
            "Portugal", "Qatar", "Republic of Abkhazia", "Republic of Congo", "Romania", "Russia", "Rwanda",
            "Sahrawi Arab Democratic Republic", "Saint Kitts and Nevis", "Saint Lucia",
            "Saint Vincent and the Grenadines", "Samoa", "San Marino", "Sao Tome and Principe",
            "Saudi Arabia", "Scotland", "Senegal", "Serbia", "Seychelles", "Sierra Leone", "Singapore",
            "Slovakia", "Slovenia", "Solomon Islands", "Somalia", "Somaliland", "South Africa",
            "South Korea", "South Ossetia", "South Sudan", "Spain", "Sri Lanka", "Sudan", "Suriname",
            "Sweden", "Switzerland", "Syria", "Taiwan", "Tajikistan", "Tanzania", "Thailand", "Togo",
            "Tonga", "Transnistria", "Trinidad and Tobago", "Tunisia", "Turkey",
            "Turkish Republic of Northern Cyprus", "Turkmenistan", "Tuvalu", "Uganda", "Ukraine",
            "United Arab Emirates", "United Kingdom", "United States", "Uruguay", "Uzbekistan", "Vanuatu",
            "Vatican City", "Venezuela", "Vietnam", "Wales", "Yemen", "Zambia", "Zimbabwe"
    };
    /**
     * Flag drawables in the same order as countries: flags[i] must be the flag for countries[i],
     * so inserting or removing a country means the same change at the same index here, or the two
     * arrays no longer line up; Taiwan, for instance, pairs with flag_of_taiwan_republic_of_china.
     */
    private int[] flags = {
            R.drawable.flag_of_afghanistan, R.drawable.flag_of_albania, R.drawable.flag_of_algeria,
            R.drawable.flag_of_andorra, R.drawable.flag_of_angola, R.drawable.flag_of_antarctica,
            R.drawable.flag_of_antigua_and_barbuda, R.drawable.flag_of_argentina, R.drawable.flag_of_armenia,
            R.drawable.flag_of_artsakh, R.drawable.flag_of_australia, R.drawable.flag_of_austria,
            R.drawable.flag_of_azerbaijan, R.drawable.flag_of_bahamas, R.drawable.flag_of_bahrain,
            R.drawable.flag_of_bangladesh, R.drawable.flag_of_barbados, R.drawable.flag_of_belarus,
            R.drawable.flag_of_belgium, R.drawable.flag_of_belize, R.drawable.flag_of_benin,
            R.drawable.flag_of_bhutan, R.drawable.flag_of_bolivia, R.drawable.flag_of_bosnia_and_herzegovina,
            R.drawable.flag_of_botswana, R.drawable.flag_of_brazil, R.drawable.flag_of_brunei,
            R.drawable.flag_of_bulgaria, R.drawable.flag_of_burkina_faso, R.drawable.flag_of_burundi,
            R.drawable.flag_of_cambodia, R.drawable.flag_of_cameroon, R.drawable.flag_of_canada,
            R.drawable.flag_of_cape_verde, R.drawable.flag_of_central_african_republic,
            R.drawable.flag_of_chad, R.drawable.flag_of_chile, R.drawable.flag_of_colombia,
            R.drawable.flag_of_comoros, R.drawable.flag_of_cook_islands, R.drawable.flag_of_costa_rica,
            R.drawable.flag_of_cote_divoire, R.drawable.flag_of_croatia, R.drawable.flag_of_cuba,
            R.drawable.flag_of_cyprus, R.drawable.flag_of_czech_republic,
            R.drawable.flag_of_democratic_republic_of_congo, R.drawable.flag_of_denmark,
            R.drawable.flag_of_djibouti, R.drawable.flag_of_dominica, R.drawable.flag_of_dominican_republic,
            R.drawable.flag_of_east_timor, R.drawable.flag_of_ecuador, R.drawable.flag_of_egypt,
            R.drawable.flag_of_el_salvador, R.drawable.flag_of_england, R.drawable.flag_of_equatorial_guinea,
            R.drawable.flag_of_eritrea, R.drawable.flag_of_estonia, R.drawable.flag_of_eswatini,
            R.drawable.flag_of_ethiopia, R.drawable.flag_of_federated_states_of_micronesia,
            R.drawable.flag_of_fiji, R.drawable.flag_of_finland, R.drawable.flag_of_france,
            R.drawable.flag_of_gabon, R.drawable.flag_of_gambia, R.drawable.flag_of_georgia,
            R.drawable.flag_of_germany, R.drawable.flag_of_ghana, R.drawable.flag_of_greece,
            R.drawable.flag_of_grenada, R.drawable.flag_of_guatemala, R.drawable.flag_of_guinea,
            R.drawable.flag_of_guinea_bissau, R.drawable.flag_of_guyana, R.drawable.flag_of_haiti,
            R.drawable.flag_of_honduras, R.drawable.flag_of_hong_kong, R.drawable.flag_of_hungary,
            R.drawable.flag_of_iceland, R.drawable.flag_of_india, R.drawable.flag_of_indonesia,
            R.drawable.flag_of_iran, R.drawable.flag_of_iraq, R.drawable.flag_of_ireland,
            R.drawable.flag_of_israel, R.drawable.flag_of_italy, R.drawable.flag_of_jamaica,
            R.drawable.flag_of_japan, R.drawable.flag_of_jordan, R.drawable.flag_of_kazakhstan,
            R.drawable.flag_of_kenya, R.drawable.flag_of_kiribati, R.drawable.flag_of_kosovo,
            R.drawable.flag_of_kuwait, R.drawable.flag_of_kyrgyzstan, R.drawable.flag_of_laos,
            R.drawable.flag_of_latvia, R.drawable.flag_of_lebanon, R.drawable.flag_of_lesotho,
            R.drawable.flag_of_liberia, R.drawable.flag_of_libya, R.drawable.flag_of_liechtenstein,
            R.drawable.flag_of_lithuania, R.drawable.flag_of_luxembourg, R.drawable.flag_of_madagascar,
            R.drawable.flag_of_malawi, R.drawable.flag_of_malaysia, R.drawable.flag_of_maldives,
            R.drawable.flag_of_mali, R.drawable.flag_of_malta, R.drawable.flag_of_marshall_islands,
            R.drawable.flag_of_mauritania, R.drawable.flag_of_mauritius, R.drawable.flag_of_mexico,
            R.drawable.flag_of_moldova, R.drawable.flag_of_monaco, R.drawable.flag_of_mongolia,
            R.drawable.flag_of_montenegro, R.drawable.flag_of_morocco, R.drawable.flag_of_mozambique,
            R.drawable.flag_of_myanmar, R.drawable.flag_of_namibia, R.drawable.flag_of_nauru,
            R.drawable.flag_of_nepal, R.drawable.flag_of_netherlands, R.drawable.flag_of_new_zealand,
            R.drawable.flag_of_nicaragua, R.drawable.flag_of_niger, R.drawable.flag_of_nigeria,
            R.drawable.flag_of_niue, R.drawable.flag_of_north_korea, R.drawable.flag_of_north_macedonia,
            R.drawable.flag_of_norway, R.drawable.flag_of_oman, R.drawable.flag_of_pakistan,
            R.drawable.flag_of_palau, R.drawable.flag_of_palestine, R.drawable.flag_of_panama,
            R.drawable.flag_of_papua_new_guinea, R.drawable.flag_of_paraguay,
            R.drawable.flag_of_peoples_republic_of_china, R.drawable.flag_of_peru,
            R.drawable.flag_of_philippines, R.drawable.flag_of_poland, R.drawable.flag_of_portugal,
            R.drawable.flag_of_qatar, R.drawable.flag_of_republic_of_abkhazia,
            R.drawable.flag_of_republic_of_congo, R.drawable.flag_of_romania, R.drawable.flag_of_russia,
            R.drawable.flag_of_rwanda, R.drawable.flag_of_sahrawi_arab_democratic_republic,
            R.drawable.flag_of_saint_kitts_and_nevis, R.drawable.flag_of_saint_lucia,
            R.drawable.flag_of_saint_vincent_and_the_grenadines, R.drawable.flag_of_samoa,
            R.drawable.flag_of_san_marino, R.drawable.flag_of_sao_tome_and_principe,
            R.drawable.flag_of_saudi_arabia, R.drawable.flag_of_scotland, R.drawable.flag_of_senegal,
            R.drawable.flag_of_serbia, R.drawable.flag_of_seychelles, R.drawable.flag_of_sierra_leone,
            R.drawable.flag_of_singapore, R.drawable.flag_of_slovakia, R.drawable.flag_of_slovenia,
            R.drawable.flag_of_solomon_islands, R.drawable.flag_of_somalia, R.drawable.flag_of_somaliland,
            R.drawable.flag_of_south_africa, R.drawable.flag_of_south_korea,
            R.drawable.flag_of_south_ossetia, R.drawable.flag_of_south_sudan, R.drawable.flag_of_spain,
            R.drawable.flag_of_sri_lanka, R.drawable.flag_of_sudan, R.drawable.flag_of_suriname,
            R.drawable.flag_of_sweden, R.drawable.flag_of_switzerland, R.drawable.flag_of_syria,
            R.drawable.flag_of_taiwan_republic_of_china, R.drawable.flag_of_tajikistan,
            R.drawable.flag_of_tanzania, R.drawable.flag_of_thailand, R.drawable.flag_of_togo,
            R.drawable.flag_of_tonga, R.drawable.flag_of_transnistria,
            R.drawable.flag_of_trinidad_and_tobago, R.drawable.flag_of_tunisia, R.drawable.flag_of_turkey,
            R.drawable.flag_of_turkish_republic_of_northern_cyprus, R.drawable.flag_of_turkmenistan,
            R.drawable.flag_of_tuvalu, R.drawable.flag_of_uganda, R.drawable.flag_of_ukraine,
            R.drawable.flag_of_united_arab_emirates, R.drawable.flag_of_united_kingdom,
            R.drawable.flag_of_united_states, R.drawable.flag_of_uruguay, R.drawable.flag_of_uzbekistan,
            R.drawable.flag_of_vanuatu, R.drawable.flag_of_vatican_city, R.drawable.flag_of_venezuela,
            R.drawable.flag_of_vietnam, R.drawable.flag_of_wales, R.drawable.flag_of_yemen,
            R.drawable.flag_of_zambia, R.drawable.flag_of_zimbabwe
    };

    /**
     * Sets the content, records itself and the analytics instance in statics, shows or hides the
     * ad slot, then wires the list whose taps drive the rest of the flow.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.country_selection);
        // The tap handler reads contextcountry rather than this, so it has to be set before any
        // row can be tapped.
        contextcountry = this;
        // Stores the analytics instance in AppActivity's static field before any tap can reach
        // AppActivity.firebaseEventForUninstall.
        AppActivity.mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // Show the native ad preloaded by the splash screen, if one came
        TemplateView template = findViewById(R.id.my_template);
        // Only an ad already loaded by countrySelectionnativeadload counts; the check runs once,
        // so an ad that arrives while the screen is open stays unseen until the screen is created
        // again.
        if (nativeAd != null) {
            template.setNativeAd(nativeAd);
        } else {
            // GONE rather than INVISIBLE, so the empty template takes no space above the list.
            template.setVisibility(View.GONE);
        }
        RecyclerView recyclerView = findViewById(R.id.recycler_view_languages);
        // A vertical LinearLayoutManager; a RecyclerView without a layout manager lays out no
        // rows.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets both arrays and calls back with the tapped row's adapter position.
        CountryAdapter adapter = new CountryAdapter(countries, flags, new CountryAdapter.OnCountryClickListener() {
            @Override
            public void onCountryClick(int position) {
                // position indexes countries directly, so it must lie between 0 and
                // countries.length - 1; position 0 gives "Afghanistan".
                selectedcountry = countries[position];
                Log.d("UserCountry", selectedcountry);
                // Saved under the key isCountryselected; the onboarding test reads it back from
                // the MySharedPref preferences.
                AgeSelectionActivity.saveString(contextcountry, "isCountryselected", selectedcountry);
                // Each run of non-word characters becomes one underscore: "Cote d'Ivoire" gives
                // usercountryCote_d_Ivoire, "Guinea-Bissau" gives usercountryGuinea_Bissau and
                // "Antigua and Barbuda" gives usercountryAntigua_and_Barbuda. Names differing only
                // in punctuation or spacing would share one event name.
                AppActivity.firebaseEventForUninstall("usercountry" + selectedcountry.replaceAll("\\W+", "_"));
                // Start the next screen, then finish, so this one leaves the back stack and back
                // from the age screen does not return here.
                startActivity(new Intent(contextcountry, AgeSelectionActivity.class));
                finish();
            }
        });
        // Attached after the layout manager is set.
        recyclerView.setAdapter(adapter);
    }

    /**
     * Starts an asynchronous native ad load for the given unit and returns at once; the ad reaches
     * the static nativeAd only later through the callback, so this must run early enough for the
     * ad to be in place before this screen is created.
     */
    public static void countrySelectionnativeadload(Context context, String adUnitId) {
        AdLoader adLoader = new AdLoader.Builder(context, adUnitId)
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd ad) {
                        // Replaces any ad held from an earlier load; the screen picks it up on its
                        // next onCreate.
                        nativeAd = ad;
                    }
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                        // A failure leaves nativeAd as it was, so onCreate hides the template
                        // unless an earlier load succeeded.
                        Log.d(TAG, adError.getMessage());
                    }
                })
                .build();
        // An AdRequest with default settings.
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Left empty without calling super, so the back key neither finishes this screen nor returns
     * to the previous one.
     */
    @Override
    public void onBackPressed() {

    }
}
