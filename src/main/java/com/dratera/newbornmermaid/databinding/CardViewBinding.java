/*
 * Gives typed access to the card_view layout: a CardView root holding three ImageViews and a
 * TextView. inflate builds the tree and passes it to bind. bind looks up each child by id and
 * either returns a complete binding or throws, naming the first id it could not find.
 */
package com.dratera.newbornmermaid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratera.newbornmermaid.R;

public final class CardViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView downloadIcon;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final TextView textTitle;

  private CardViewBinding(@NonNull CardView rootView, @NonNull ImageView downloadIcon,
      @NonNull ImageView imageView, @NonNull ImageView playButton, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.downloadIcon = downloadIcon;
    this.imageView = imageView;
    this.playButton = playButton;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching is done by addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If downloadIcon exists but imageView does not, the block breaks with id equal to
      // R.id.imageView, so the message names imageView and playButton and textTitle are never
      // searched.
      id = R.id.downloadIcon;
      ImageView downloadIcon = ViewBindings.findChildViewById(rootView, id);
      if (downloadIcon == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.playButton;
      ImageView playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a CardView.
      return new CardViewBinding((CardView) rootView, downloadIcon, imageView, playButton,
          textTitle);
    }
    // Converts the id kept from the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
