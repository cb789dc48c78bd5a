/*
 * Binds the dialog_showroom layout: two buttons, a masked phone field, a name field, a visit
 * block, an exit row, a switch with its label, a title and a plain view. Inflation goes through
 * bind. bind checks ten ids in a fixed order and throws with the resource name of the first that
 * is missing, so a returned binding has every field set. The binding reads and writes nothing in
 * the views; it only hands out references.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.santalu.maskedittext.MaskEditText;

import ru.zenrara.mobile.R;

public final class DialogShowroomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button ButtodGo;

  @NonNull
  public final Button ButtonNoSelect;

  /**
   * Typed as MaskEditText from the maskedittext library, so the view under R.id.Phone must be that
   * class.
   */
  @NonNull
  public final MaskEditText Phone;

  @NonNull
  public final LinearLayout blockVisit;

  @NonNull
  public final RelativeLayout exit;

  @NonNull
  public final EditText name;

  @NonNull
  public final SwitchCompat switch1;

  @NonNull
  public final TextView switchText;

  @NonNull
  public final TextView title;

  /**
   * Declared as plain View, so any view class under R.id.view_v1 satisfies bind.
   */
  @NonNull
  public final View viewV1;

  private DialogShowroomBinding(@NonNull final RelativeLayout rootView,
      @NonNull final Button ButtodGo, @NonNull final Button ButtonNoSelect,
      @NonNull final MaskEditText Phone, @NonNull final LinearLayout blockVisit,
      @NonNull final RelativeLayout exit, @NonNull final EditText name,
      @NonNull final SwitchCompat switch1, @NonNull final TextView switchText,
      @NonNull final TextView title, @NonNull final View viewV1) {
    this.rootView = rootView;
    this.ButtodGo = ButtodGo;
    this.ButtonNoSelect = ButtonNoSelect;
    this.Phone = Phone;
    this.blockVisit = blockVisit;
    this.exit = exit;
    this.name = name;
    this.switch1 = switch1;
    this.switchText = switchText;
    this.title = title;
    this.viewV1 = viewV1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShowroomBinding inflate(@NonNull final LayoutInflater inflater) {
    // No parent is given, so nothing supplies LayoutParams and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowroomBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // attachToRoot is false so the returned view is the dialog root; when attachToParent is true
    // the root is added by hand and parent must not be null.
    final View root = inflater.inflate(R.layout.dialog_showroom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShowroomBinding bind(@NonNull final View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups follow field order, which only decides which id is reported when several are
      // missing.
      id = R.id.Buttod_Go;
      final Button ButtodGo = rootView.findViewById(id);
      if (ButtodGo == null) {
        break missingId;
      }
      id = R.id.Button_No_Select;
      final Button ButtonNoSelect = rootView.findViewById(id);
      if (ButtonNoSelect == null) {
        break missingId;
      }
      id = R.id.Phone;
      // The assignment inserts a cast, so a plain EditText under this id throws ClassCastException
      // rather than breaking to the missing-id path.
      final MaskEditText Phone = rootView.findViewById(id);
      if (Phone == null) {
        break missingId;
      }
      id = R.id.block_visit;
      final LinearLayout blockVisit = rootView.findViewById(id);
      if (blockVisit == null) {
        break missingId;
      }
      id = R.id.exit;
      final RelativeLayout exit = rootView.findViewById(id);
      if (exit == null) {
        break missingId;
      }
      id = R.id.name;
      final EditText name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }
      id = R.id.switch1;
      // The same cast rule applies: the view under switch1 must be a SwitchCompat.
      final SwitchCompat switch1 = rootView.findViewById(id);
      if (switch1 == null) {
        break missingId;
      }
      id = R.id.switch_text;
      final TextView switchText = rootView.findViewById(id);
      if (switchText == null) {
        break missingId;
      }
      // This title id comes from coil.svg.R, so it must equal the id the layout declares.
      id = coil.svg.R.id.title;
      final TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      id = R.id.view_v1;
      final View viewV1 = rootView.findViewById(id);
      if (viewV1 == null) {
        break missingId;
      }
      // All ten children and the cast root go to the constructor in declaration order; adding a
      // view to the layout needs a matching parameter, field and lookup in the same position.
      return new DialogShowroomBinding((RelativeLayout) rootView, ButtodGo, ButtonNoSelect, Phone,
          blockVisit, exit, name, switch1, switchText, title, viewV1);
    }
    // id names the first failed lookup, e.g. name if Buttod_Go through exit were found.
    final String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
