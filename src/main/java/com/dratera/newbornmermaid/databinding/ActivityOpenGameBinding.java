/*
 * Binds the views of the activity_open_game layout into typed fields so callers reach them without
 * repeated lookups. Both inflate overloads create the view tree and pass it to bind. bind finds
 * each required child by id in a fixed order, casts the root to RelativeLayout and builds the
 * immutable holder. A missing child makes bind throw rather than return a partly filled binding,
 * so every public field is non-null once a binding exists.
 */
package com.dratera.newbornmermaid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratera.newbornmermaid.R;

public final class ActivityOpenGameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final LinearLayout containermain;

  @NonNull
  public final ImageView imageViewGif;

  @NonNull
  public final ImageView instaicon;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout name2;

  @NonNull
  public final LinearLayout whatsapp;

  @NonNull
  public final ImageView whatsappicon;

  @NonNull
  public final TextView whatsapptext;

  private ActivityOpenGameBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeButton, @NonNull LinearLayout containermain,
      @NonNull ImageView imageViewGif, @NonNull ImageView instaicon, @NonNull TextView name,
      @NonNull LinearLayout name2, @NonNull LinearLayout whatsapp,
      @NonNull ImageView whatsappicon, @NonNull TextView whatsapptext) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.containermain = containermain;
    this.imageViewGif = imageViewGif;
    this.instaicon = instaicon;
    this.name = name;
    this.name2 = name2;
    this.whatsapp = whatsapp;
    this.whatsappicon = whatsappicon;
    this.whatsapptext = whatsapptext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpenGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the returned view the layout root rather than the parent;
    // the parent only supplies layout parameters, and attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_open_game, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpenGameBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; a failed lookup leaves the block with id still
    // naming that view, which the error message then reports.
    int id;
    missingId: {
      id = R.id.closeButton;
      // Lookups stop at the first absent view: if closeButton and containermain resolve but
      // imageViewGif does not, id stays R.id.imageViewGif and the later views are never searched.
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.containermain;
      LinearLayout containermain = ViewBindings.findChildViewById(rootView, id);
      if (containermain == null) {
        break missingId;
      }

      id = R.id.imageViewGif;
      ImageView imageViewGif = ViewBindings.findChildViewById(rootView, id);
      if (imageViewGif == null) {
        break missingId;
      }

      id = R.id.instaicon;
      ImageView instaicon = ViewBindings.findChildViewById(rootView, id);
      if (instaicon == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.name2;
      LinearLayout name2 = ViewBindings.findChildViewById(rootView, id);
      if (name2 == null) {
        break missingId;
      }

      id = R.id.whatsapp;
      LinearLayout whatsapp = ViewBindings.findChildViewById(rootView, id);
      if (whatsapp == null) {
        break missingId;
      }

      id = R.id.whatsappicon;
      ImageView whatsappicon = ViewBindings.findChildViewById(rootView, id);
      if (whatsappicon == null) {
        break missingId;
      }

      id = R.id.whatsapptext;
      TextView whatsapptext = ViewBindings.findChildViewById(rootView, id);
      if (whatsapptext == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, even when every
      // child was found.
      return new ActivityOpenGameBinding((RelativeLayout) rootView, closeButton, containermain,
          imageViewGif, instaicon, name, name2, whatsapp, whatsappicon, whatsapptext);
    }
    // Reached only through a break; getResourceName turns the numeric id into its readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
