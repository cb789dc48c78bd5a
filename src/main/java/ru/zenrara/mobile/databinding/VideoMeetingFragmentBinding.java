/*
 * Binds the video_meeting_fragment layout. Its RelativeLayout root holds nineteen required views:
 * buttons, text views, image views, one ProgressBar and several nested RelativeLayouts. bind looks
 * them up in declaration order and builds the holder only when all are present. Otherwise it
 * throws a NullPointerException naming the first absent id. The inflate overloads inflate the
 * layout, optionally attach it to a parent, and delegate to bind, so every route to an instance
 * goes through the same checks.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;

public final class VideoMeetingFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The only ProgressBar in this binding; progressbar below is a RelativeLayout.
   */
  @NonNull
  public final ProgressBar ProgressLoadProgramm;

  @NonNull
  public final RelativeLayout appointmentLayout;

  @NonNull
  public final Button cancel;

  @NonNull
  public final TextView cancelDesc;

  @NonNull
  public final RelativeLayout cancellationLayout;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final ImageView delete2;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView metteingDesc;

  @NonNull
  public final ImageView payIcon;

  /**
   * Typed as a RelativeLayout, not a ProgressBar, because bind casts what it finds under
   * R.id.progressbar to that class.
   */
  @NonNull
  public final RelativeLayout progressbar;

  @NonNull
  public final Button reschedule;

  @NonNull
  public final Button reschedule2;

  @NonNull
  public final Button schedule;

  @NonNull
  public final RelativeLayout scheduleLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final Button toMeeting;

  @NonNull
  public final Button toProjects;

  /**
   * Private, so callers cannot build a partial holder; the argument order must match the call at
   * the end of bind, since several parameters share a type and a swap would still compile.
   */
  private VideoMeetingFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar ProgressLoadProgramm, @NonNull RelativeLayout appointmentLayout,
      @NonNull Button cancel, @NonNull TextView cancelDesc,
      @NonNull RelativeLayout cancellationLayout, @NonNull RelativeLayout container,
      @NonNull ImageView delete, @NonNull ImageView delete2, @NonNull TextView desc,
      @NonNull TextView metteingDesc, @NonNull ImageView payIcon,
      @NonNull RelativeLayout progressbar, @NonNull Button reschedule, @NonNull Button reschedule2,
      @NonNull Button schedule, @NonNull RelativeLayout scheduleLayout, @NonNull TextView title,
      @NonNull Button toMeeting, @NonNull Button toProjects) {
    this.rootView = rootView;
    this.ProgressLoadProgramm = ProgressLoadProgramm;
    this.appointmentLayout = appointmentLayout;
    this.cancel = cancel;
    this.cancelDesc = cancelDesc;
    this.cancellationLayout = cancellationLayout;
    this.container = container;
    this.delete = delete;
    this.delete2 = delete2;
    this.desc = desc;
    this.metteingDesc = metteingDesc;
    this.payIcon = payIcon;
    this.progressbar = progressbar;
    this.reschedule = reschedule;
    this.reschedule2 = reschedule2;
    this.schedule = schedule;
    this.scheduleLayout = scheduleLayout;
    this.title = title;
    this.toMeeting = toMeeting;
    this.toProjects = toProjects;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoMeetingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Root stays unattached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoMeetingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps parent's layout params for the root and
    // returns the root, not parent. When attachToParent is true, parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.video_meeting_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoMeetingFragmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The nineteen lookups run in field order. A tree missing both reschedule2 and title breaks
    // out at reschedule2, the fourteenth lookup, so title is never checked and the error names
    // reschedule2 only.
    missingId: {
      id = R.id.ProgressLoadProgramm;
      ProgressBar ProgressLoadProgramm = rootView.findViewById(id);
      if (ProgressLoadProgramm == null) {
        break missingId;
      }

      id = R.id.appointmentLayout;
      RelativeLayout appointmentLayout = rootView.findViewById(id);
      if (appointmentLayout == null) {
        break missingId;
      }

      id = R.id.cancel;
      Button cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.cancel_desc;
      TextView cancelDesc = rootView.findViewById(id);
      if (cancelDesc == null) {
        break missingId;
      }

      id = R.id.cancellationLayout;
      RelativeLayout cancellationLayout = rootView.findViewById(id);
      if (cancellationLayout == null) {
        break missingId;
      }

      id = R.id.container;
      RelativeLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageView delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.delete2;
      ImageView delete2 = rootView.findViewById(id);
      if (delete2 == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.metteing_desc;
      TextView metteingDesc = rootView.findViewById(id);
      if (metteingDesc == null) {
        break missingId;
      }

      id = R.id.pay_icon;
      ImageView payIcon = rootView.findViewById(id);
      if (payIcon == null) {
        break missingId;
      }

      id = R.id.progressbar;
      // The lookup result is assigned to a RelativeLayout variable, so a view of another class
      // under this id fails with ClassCastException, not with the missing-view error.
      RelativeLayout progressbar = rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.reschedule;
      Button reschedule = rootView.findViewById(id);
      if (reschedule == null) {
        break missingId;
      }

      id = R.id.reschedule2;
      Button reschedule2 = rootView.findViewById(id);
      if (reschedule2 == null) {
        break missingId;
      }

      id = R.id.schedule;
      Button schedule = rootView.findViewById(id);
      if (schedule == null) {
        break missingId;
      }

      id = R.id.scheduleLayout;
      RelativeLayout scheduleLayout = rootView.findViewById(id);
      if (scheduleLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.to_meeting;
      Button toMeeting = rootView.findViewById(id);
      if (toMeeting == null) {
        break missingId;
      }

      id = R.id.to_projects;
      Button toProjects = rootView.findViewById(id);
      if (toProjects == null) {
        break missingId;
      }

      // Arguments follow constructor order; the RelativeLayout cast on the root throws
      // ClassCastException for any other root type.
      return new VideoMeetingFragmentBinding((RelativeLayout) rootView, ProgressLoadProgramm,
          appointmentLayout, cancel, cancelDesc, cancellationLayout, container, delete, delete2,
          desc, metteingDesc, payIcon, progressbar, reschedule, reschedule2, schedule,
          scheduleLayout, title, toMeeting, toProjects);
    }
    // At this point id still holds the constant that failed, turned into package:type/entry form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
