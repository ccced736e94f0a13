/*
 * Turns an AdapterView item-selection event into one Listener call tagged with a fixed integer
 * source id, so one listener can serve several views and tell them apart.
 */
package com.restaurant.indianflavours.generated.callback;

import android.view.View;
import android.widget.AdapterView;

import androidx.databinding.adapters.AdapterViewBindingAdapter;

public final class OnItemSelected implements AdapterViewBindingAdapter.OnItemSelected {
  final OnItemSelected.Listener mListener;

  final int mSourceId;

  public OnItemSelected(OnItemSelected.Listener listener, int sourceId) {
    this.mListener = listener;
    this.mSourceId = sourceId;
  }

  @Override
  public void onItemSelected(AdapterView parent, View view, int position, long id) {
    // Forwards every argument unchanged; a null listener throws NullPointerException here.
    this.mListener._internalCallbackOnItemSelected(this.mSourceId, parent, view, position, id);
  }

  public interface Listener {
    void _internalCallbackOnItemSelected(int sourceId, AdapterView parent, View view,
        int position, long id);
  }
}
