package com.restaurant.indianflavours.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.restaurant.indianflavours.R;
import com.restaurant.indianflavours.viewmodel.HomeViewModel;

/**
 * Binding for call_fragment.xml: shows data.phone on numberButton.
 */
public class CallFragmentBinding extends ViewDataBinding {
  public final AppCompatButton numberButton;

  private HomeViewModel mData;

  private boolean mDirty = true;

  public CallFragmentBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 1);
    this.numberButton = root.findViewById(R.id.numberButton);
    setRootTag(root);
  }

  public HomeViewModel getData() {
    return mData;
  }

  public void setData(HomeViewModel data) {
    this.mData = data;
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  public void invalidateAll() {
    mDirty = true;
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    return mDirty;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    mDirty = true;
    return true;
  }

  @Override
  protected void executeBindings() {
    mDirty = false;
    LiveData<String> phone = mData == null ? null : mData.getPhone();
    updateLiveDataRegistration(0, phone);
    numberButton.setText(phone == null ? null : phone.getValue());
  }
}
