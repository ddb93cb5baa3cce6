/*
 * Binds the country_selection layout, whose LinearLayout root holds a TemplateView, a
 * RecyclerView, a TextView and a Button. inflate creates the tree and passes it to bind. bind
 * checks the four children by id in order and throws on the first missing one, so a returned
 * binding has every field set. languageselectionscreen needs no lookup because it is the root
 * itself.
 */
package com.dratera.newbornmermaid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.ads.nativetemplates.TemplateView;
import com.dratera.newbornmermaid.R;

public final class CountrySelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout object as rootView, since bind fills both from the root.
   */
  @NonNull
  public final LinearLayout languageselectionscreen;

  @NonNull
  public final TemplateView myTemplate;

  @NonNull
  public final RecyclerView recyclerViewLanguages;

  @NonNull
  public final TextView tvSelectLanguage;

  @NonNull
  public final Button tvTick;

  private CountrySelectionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout languageselectionscreen, @NonNull TemplateView myTemplate,
      @NonNull RecyclerView recyclerViewLanguages, @NonNull TextView tvSelectLanguage,
      @NonNull Button tvTick) {
    this.rootView = rootView;
    this.languageselectionscreen = languageselectionscreen;
    this.myTemplate = myTemplate;
    this.recyclerViewLanguages = recyclerViewLanguages;
    this.tvSelectLanguage = tvSelectLanguage;
    this.tvTick = tvTick;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountrySelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountrySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters; attaching happens below and then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.country_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountrySelectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taking the root directly means this view can never be the missing one; the cast throws
      // ClassCastException before any lookup if the root is not a LinearLayout.
      LinearLayout languageselectionscreen = (LinearLayout) rootView;

      // id is first set here, before any break can occur, so the error path always has an id to
      // name.
      id = R.id.my_template;
      TemplateView myTemplate = ViewBindings.findChildViewById(rootView, id);
      if (myTemplate == null) {
        break missingId;
      }

      id = R.id.recycler_view_languages;
      RecyclerView recyclerViewLanguages = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewLanguages == null) {
        break missingId;
      }

      id = R.id.tv_select_language;
      TextView tvSelectLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectLanguage == null) {
        break missingId;
      }

      id = R.id.tv_tick;
      Button tvTick = ViewBindings.findChildViewById(rootView, id);
      if (tvTick == null) {
        break missingId;
      }

      return new CountrySelectionBinding((LinearLayout) rootView, languageselectionscreen,
          myTemplate, recyclerViewLanguages, tvSelectLanguage, tvTick);
    }
    // If my_template is found but recycler_view_languages is not, this names
    // recycler_view_languages and the last two ids are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
