/*
 * Wraps the item_receive_messages layout in a holder with a SwitchButton and a label text. inflate
 * builds the tree and calls bind. bind takes the root itself as consReceivingMessages and then
 * finds the switch and the label by id, throwing a NullPointerException naming the first id that
 * is not found.
 */
package com.hello.callerid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hello.callerid.R;
import com.suke.widget.SwitchButton;

public final class ItemReceiveMessagesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, since both come from the single cast of the root in bind.
   */
  @NonNull
  public final ConstraintLayout consReceivingMessages;

  @NonNull
  public final SwitchButton swReceivingMessages;

  @NonNull
  public final AppCompatTextView tvReceiveMessages;

  private ItemReceiveMessagesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consReceivingMessages, @NonNull SwitchButton swReceivingMessages,
      @NonNull AppCompatTextView tvReceiveMessages) {
    this.rootView = rootView;
    this.consReceivingMessages = consReceivingMessages;
    this.swReceivingMessages = swReceivingMessages;
    this.tvReceiveMessages = tvReceiveMessages;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReceiveMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReceiveMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_receive_messages, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReceiveMessagesBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its id.
    int id;
    missingId: {
      ConstraintLayout consReceivingMessages = (ConstraintLayout) rootView;

      id = R.id.swReceivingMessages;
      // findChildViewById is generic, so the cast happens at this assignment: a view with this id
      // but of another class throws ClassCastException rather than taking the missing-id path.
      SwitchButton swReceivingMessages = ViewBindings.findChildViewById(rootView, id);
      if (swReceivingMessages == null) {
        break missingId;
      }

      id = R.id.tvReceiveMessages;
      AppCompatTextView tvReceiveMessages = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveMessages == null) {
        break missingId;
      }

      return new ItemReceiveMessagesBinding((ConstraintLayout) rootView, consReceivingMessages,
          swReceivingMessages, tvReceiveMessages);
    }
    // id still holds the last id tried, which is the one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
