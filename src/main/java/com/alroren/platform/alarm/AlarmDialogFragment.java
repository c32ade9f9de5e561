/*
 * Shows one of three alarm editing dialogs, chosen by an integer argument: a time picker, a
 * weekday repeat picker, or a list of stream titles. newInstance packs the alarm, the new-alarm
 * flag, the stream sections and the dialog number into the fragment arguments. onCreateDialog
 * unpacks them, flattens the sections into parallel title and id lists, and builds the chosen
 * AlertDialog. Each Save button writes the edited values into the alarm and hands it to the
 * AlarmDialogListener found in onAttach or set through setListener. Button text is tinted with the
 * app config color once the dialog is shown.
 */
package com.alroren.platform.alarm;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.CheckedTextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.alroren.platform.MainActivity;
import com.alroren.platform.R;
import com.alroren.platform.databinding.DialogAlarmBinding;
import com.alroren.platform.databinding.DialogAlarmRepeatBinding;
import com.alroren.platform.databinding.DialogAlarmStreamBinding;
import com.alroren.platform.model.Alarm;
import com.alroren.platform.model.StreamContent;
import com.alroren.platform.model.StreamSection;
import com.alroren.platform.repo.AppConfigRepository;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AlarmDialogFragment extends DialogFragment implements View.OnClickListener {
    /**
     * Argument keys: newInstance writes them and onCreateDialog reads them back, so both sides
     * must use these same constants.
     */
    private static final String ARG_ALARM = "ALARM";
    private static final String ARG_NEW = "IS_NEW";
    private static final String ARG_STREAMS = "STREAMS";
    private static final String ARG_SELECTION = "SELECTION";
    private Alarm _alarm;
    /**
     * Read from the arguments and passed unchanged as the second argument of every onSave call.
     */
    private boolean isNew = false;
    private List<StreamSection> streams;
    private AlarmDialogListener _listener;
    /**
     * Filled together with streamContentIds in onCreateDialog, so position i in one list always
     * matches position i in the other.
     */
    private ArrayList<String> streamTitles;
    private ArrayList<String> streamContentIds;
    AppConfigRepository mAppConfig;
    private DialogAlarmBinding dialogAlarmBinding;
    private DialogAlarmRepeatBinding dialogAlarmRepeatBinding;
    private DialogAlarmStreamBinding dialogAlarmStreamBinding;
    private ArrayAdapter<String> adapter;
    /**
     * 0 selects the time dialog, 1 the repeat dialog and 2 the stream list; any other value makes
     * onCreateDialog return null.
     */
    private int viewNum;

    /**
     * Implemented by whoever opens this dialog. In the stream dialog, onTitleSave gets the chosen
     * title before the matching onSave call.
     */
    interface AlarmDialogListener {
        void onSave(Alarm alarm, boolean saveNew);
        void onTitleSave(String title);
    }

    /**
     * The streams value is later cast to List<StreamSection>, so callers must pass a serializable
     * list of that type; index chooses the dialog as described for viewNum.
     */
    public static AlarmDialogFragment newInstance(Alarm alarm, boolean isNew, Serializable streams, int index) {
        AlarmDialogFragment frag = new AlarmDialogFragment();
        Bundle bundle = new Bundle(4);
        bundle.putParcelable(ARG_ALARM, alarm);
        bundle.putBoolean(ARG_NEW, isNew);
        bundle.putSerializable(ARG_STREAMS, streams);
        bundle.putInt(ARG_SELECTION, index);
        frag.setArguments(bundle);
        return frag;
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onAttach(Context ctx) {
        super.onAttach(ctx);
        // The parent fragment is used when there is one, otherwise the hosting context. Whichever
        // is chosen must implement AlarmDialogListener, or the cast throws ClassCastException.
        Fragment parent = getParentFragment();
        if (parent != null) {
            _listener = (AlarmDialogListener) parent;
        } else {
            _listener = (AlarmDialogListener) ctx;
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // Themed context used to inflate the layouts and to build every dialog below in the app
        // style.
        Context ctx = new ContextThemeWrapper(getContext(), R.style.AppTheme);

        // New lists on each onCreateDialog call, so a recreated dialog starts fresh and does not
        // append duplicate entries.
        streamTitles = new ArrayList<>();
        streamContentIds = new ArrayList<>();

        // Assumes the host activity is MainActivity; mAppConfig supplies the button color that
        // colorButtons reads later.
        MainActivity main = (MainActivity)getActivity();
        mAppConfig = main.getAppConfig();

        Bundle args = getArguments();
        if(args != null) {
            // The Alarm parcelable must be read with the app's class loader, or unmarshalling it
            // can fail with a class-not-found error.
            args.setClassLoader(Alarm.class.getClassLoader());
            _alarm = args.getParcelable(ARG_ALARM);
            isNew = args.getBoolean(ARG_NEW);
            streams = (List<StreamSection>) args.getSerializable(ARG_STREAMS);
            viewNum = args.getInt(ARG_SELECTION);

            // Sections are flattened in order, and sections with null content are skipped. For
            // example, sections [a, b], null and [c] give titles a, b, c at positions 0, 1 and 2.
            for (StreamSection ss : streams) {
                List<StreamContent> content = ss.getContent();
                if(content != null){
                for (StreamContent c : content) {
                    streamTitles.add(c.getTitle());
                    streamContentIds.add(c.getId());
                }
            }}

            adapter =
                    new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1,
                            streamTitles);
        }

        switch (viewNum) {
            case 0:
                dialogAlarmBinding = DialogAlarmBinding.inflate(LayoutInflater.from(ctx));

                // With no alarm, the picker keeps its own default time.
                if (_alarm != null) {
                    // setHour and setMinute exist from API 23; older devices use the deprecated
                    // setCurrentHour and setCurrentMinute.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        dialogAlarmBinding.timeAlarmDialog.setHour(_alarm.getHour());
                        dialogAlarmBinding.timeAlarmDialog.setMinute(_alarm.getMinute());
                    } else {
                        dialogAlarmBinding.timeAlarmDialog.setCurrentHour(_alarm.getHour());
                        dialogAlarmBinding.timeAlarmDialog.setCurrentMinute(_alarm.getMinute());
                    }
                }

                AlertDialog.Builder builder = new AlertDialog.Builder(ctx, R.style.datepicker);
                builder.setView(dialogAlarmBinding.getRoot())
                        // Add action buttons
                        .setPositiveButton(R.string.alarm_dialog_save, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                if (_listener != null) {
                                    int hour = 0;
                                    int minute = 0;
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                        hour = dialogAlarmBinding.timeAlarmDialog.getHour();
                                        minute = dialogAlarmBinding.timeAlarmDialog.getMinute();

                                    } else {
                                        hour = dialogAlarmBinding.timeAlarmDialog.getCurrentHour();
                                        minute = dialogAlarmBinding.timeAlarmDialog.getCurrentMinute();
                                    }
                                    // A missing alarm is created here from the picked time, with
                                    // the id of the first content entry of the first section as
                                    // its stream.
                                    if (_alarm == null) {
                                        _alarm = Alarm.create(hour, minute,
                                                streams.get(0).getContent().get(0).getId(), 0);
                                    } else {
                                        _alarm.setHour(hour);
                                        _alarm.setMinute(minute);
                                        // Saving a time also turns an existing alarm back on.
                                        _alarm.setEnabled(true);
                                    }
                                    _listener.onSave(_alarm, isNew);
                                }
                            }
                        })
                        .setNegativeButton(R.string.alarm_dialog_cancel, new DialogInterface.OnClickListener() {
                            // Nothing to do here; AlertDialog dismisses itself after any button
                            // click.
                            public void onClick(DialogInterface dialog, int id) {

                            }
                        });
                // Create the AlertDialog object and return it
                AlertDialog timeDialog = builder.create();
                // The buttons exist only once the dialog is shown, so they are colored then. The
                // configured color must be a string Color.parseColor accepts, or it throws
                // IllegalArgumentException.
                timeDialog.setOnShowListener(dialog -> colorButtons(timeDialog));
                return timeDialog;

            case 1:
                dialogAlarmRepeatBinding = DialogAlarmRepeatBinding.inflate(LayoutInflater.from(ctx));
                // CheckedTextView does not toggle itself on click; onClick below flips the check
                // mark for each of the seven days.
                dialogAlarmRepeatBinding.textAlarmRepeatSunday.setOnClickListener(this);
                dialogAlarmRepeatBinding.textAlarmRepeatMonday.setOnClickListener(this);
                dialogAlarmRepeatBinding.textAlarmRepeatTuesday.setOnClickListener(this);
                dialogAlarmRepeatBinding.textAlarmRepeatWednesday.setOnClickListener(this);
                dialogAlarmRepeatBinding.textAlarmRepeatThursday.setOnClickListener(this);
                dialogAlarmRepeatBinding.textAlarmRepeatFriday.setOnClickListener(this);
                dialogAlarmRepeatBinding.textAlarmRepeatSaturday.setOnClickListener(this);

                // Day flags: Sunday = 1, Monday = 2, ... Saturday = 64
                if (_alarm != null) {
                    // Each day's check mark mirrors the alarm's repeat flag. Without an alarm, the
                    // boxes keep the state the layout gives them.
                    if (_alarm.repeatsOn(Alarm.SUNDAY)) {
                        dialogAlarmRepeatBinding.textAlarmRepeatSunday.setChecked(true);
                    } else {
                        dialogAlarmRepeatBinding.textAlarmRepeatSunday.setChecked(false);
                    }
                    if (_alarm.repeatsOn(Alarm.MONDAY)) {
                        dialogAlarmRepeatBinding.textAlarmRepeatMonday.setChecked(true);
                    } else {
                        dialogAlarmRepeatBinding.textAlarmRepeatMonday.setChecked(false);
                    }
                    if (_alarm.repeatsOn(Alarm.TUESDAY)) {
                        dialogAlarmRepeatBinding.textAlarmRepeatTuesday.setChecked(true);
                    } else {
                        dialogAlarmRepeatBinding.textAlarmRepeatTuesday.setChecked(false);
                    }
                    if (_alarm.repeatsOn(Alarm.WEDNESDAY)) {
                        dialogAlarmRepeatBinding.textAlarmRepeatWednesday.setChecked(true);
                    } else {
                        dialogAlarmRepeatBinding.textAlarmRepeatWednesday.setChecked(false);
                    }
                    if (_alarm.repeatsOn(Alarm.THURSDAY)) {
                        dialogAlarmRepeatBinding.textAlarmRepeatThursday.setChecked(true);
                    } else {
                        dialogAlarmRepeatBinding.textAlarmRepeatThursday.setChecked(false);
                    }
                    if (_alarm.repeatsOn(Alarm.FRIDAY)) {
                        dialogAlarmRepeatBinding.textAlarmRepeatFriday.setChecked(true);
                    } else {
                        dialogAlarmRepeatBinding.textAlarmRepeatFriday.setChecked(false);
                    }
                    if (_alarm.repeatsOn(Alarm.SATURDAY)) {
                        dialogAlarmRepeatBinding.textAlarmRepeatSaturday.setChecked(true);
                    } else {
                        dialogAlarmRepeatBinding.textAlarmRepeatSaturday.setChecked(false);
                    }
                }
                AlertDialog.Builder repeatBuilder = new AlertDialog.Builder(ctx, R.style.datepicker);
                repeatBuilder.setView(dialogAlarmRepeatBinding.getRoot())
                        // Add action buttons
                        .setPositiveButton(R.string.alarm_dialog_save, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                if (_listener != null) {
                                    // All seven days are written whether checked or not, so
                                    // unticking a day clears its repeat.
                                    _alarm.setRepeat(Alarm.SUNDAY, dialogAlarmRepeatBinding.textAlarmRepeatSunday.isChecked());
                                    _alarm.setRepeat(Alarm.MONDAY, dialogAlarmRepeatBinding.textAlarmRepeatMonday.isChecked());
                                    _alarm.setRepeat(Alarm.TUESDAY, dialogAlarmRepeatBinding.textAlarmRepeatTuesday.isChecked());
                                    _alarm.setRepeat(Alarm.WEDNESDAY, dialogAlarmRepeatBinding.textAlarmRepeatWednesday.isChecked());
                                    _alarm.setRepeat(Alarm.THURSDAY, dialogAlarmRepeatBinding.textAlarmRepeatThursday.isChecked());
                                    _alarm.setRepeat(Alarm.FRIDAY, dialogAlarmRepeatBinding.textAlarmRepeatFriday.isChecked());
                                    _alarm.setRepeat(Alarm.SATURDAY, dialogAlarmRepeatBinding.textAlarmRepeatSaturday.isChecked());
                                    _listener.onSave(_alarm, isNew);
                                }
                            }
                        })
                        .setNegativeButton(R.string.alarm_dialog_cancel, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {

                            }
                        });
                // Create the AlertDialog object and return it
                AlertDialog repeatDialog = repeatBuilder.create();
                repeatDialog.setOnShowListener(dialog -> colorButtons(repeatDialog));
                return repeatDialog;


            case 2:
                dialogAlarmStreamBinding = DialogAlarmStreamBinding.inflate(LayoutInflater.from(ctx));
                // Stays 0, the first title, when the alarm's content id matches no entry.
                int index=0;
                for (int i = 0, n = streamTitles.size(); i < n; i++) {
                    // Ids are compared with equals, and the first matching position wins.
                    if(streamContentIds.get(i).equals(_alarm.getContent())) {
                        index=i;
                        break;
                    }
                }
                // The adapter goes first: setting it resets the selection.
                dialogAlarmStreamBinding.alarmStreamList.setAdapter(adapter);
                dialogAlarmStreamBinding.alarmStreamList.setSelection(index);

                AlertDialog.Builder streamBuilder = new AlertDialog.Builder(ctx, R.style.datepicker);
                streamBuilder.setView(dialogAlarmStreamBinding.getRoot())
                        // Add action buttons
                        .setPositiveButton(R.string.alarm_dialog_save, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                if (_listener != null) {
                                    // Taken from the list's current selection; this is -1
                                    // (AdapterView.INVALID_POSITION) when nothing is selected.
                                    int streamIndex = dialogAlarmStreamBinding.alarmStreamList.getSelectedItemPosition();
                                    // Only a position inside the id list changes the stream.
                                    // Otherwise the alarm is saved with its content unchanged.
                                    if(streamContentIds.size() > streamIndex && streamIndex != -1) {
                                        _alarm.setContent(streamContentIds.get(streamIndex));
                                        // The title is sent before onSave, so the listener already
                                        // has it when the save arrives.
                                        _listener.onTitleSave(streamTitles.get(streamIndex));
                                    }
                                    _listener.onSave(_alarm, isNew);
                                }
                            }
                        })
                        .setNegativeButton(R.string.alarm_dialog_cancel, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {

                            }
                        });
                // Create the AlertDialog object and return it
                AlertDialog streamDialog = streamBuilder.create();
                streamDialog.setOnShowListener(dialog -> colorButtons(streamDialog));
                return streamDialog;
        }
        // Reached only when viewNum is not 0, 1 or 2.
        return null;
    }

    private void colorButtons(AlertDialog dialog) {
        // mAppConfig is set in onCreateDialog, which always runs before the dialog can be shown
        // and reach this call.
        int color = Color.parseColor(mAppConfig.getButtonColor());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(color);
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(color);
    }

    @Override
    public void onClick(View v) {
        // Only the weekday views of the repeat dialog register this listener; the type check
        // leaves any other view untouched.
        if(v instanceof CheckedTextView) {

            CheckedTextView ctv = ((CheckedTextView) v);
            ctv.setChecked(!ctv.isChecked());
        }
    }

    /**
     * onAttach assigns the listener from the parent or the context, so a listener set before the
     * fragment is attached gets replaced there.
     */
    public void setListener(AlarmDialogListener listener) {
        _listener = listener;
    }
}
