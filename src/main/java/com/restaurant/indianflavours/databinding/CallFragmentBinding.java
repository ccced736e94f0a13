/*
 * Puts the view model's phone value on the call layout's button and keeps observing it.
 */
package com.restaurant.indianflavours.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;

import com.restaurant.indianflavours.R;

/**
 * Binding for call_fragment.xml: shows data.phone on numberButton.
 */
public class CallFragmentBinding extends HomeViewModelBinding {
  public final AppCompatButton numberButton;

  public CallFragmentBinding(DataBindingComponent bindingComponent, View root) {
    // One observed slot, id 0, used for the phone LiveData.
    super(bindingComponent, root, 1);
    this.numberButton = root.findViewById(R.id.numberButton);
  }

  @Override
  protected void executeBindings() {
    super.executeBindings();
    // Without a view model the slot is cleared and the button text is emptied.
    show(0, mData == null ? null : mData.getPhone(), numberButton);
  }
}
