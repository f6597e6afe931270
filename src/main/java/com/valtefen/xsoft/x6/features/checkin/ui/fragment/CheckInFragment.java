/*
 * Drives the check-in screen in one of two modes chosen by the "type" argument: attendance
 * punching against configured points and a time schedule, or field-work check-in by location or QR
 * code. The host activity pushes location fixes in through onReceiveLocation, which re-centres the
 * map and, in attendance mode, re-picks the nearest attendance point in the spinner. The
 * presenter's results come back through the ICheckInView callbacks, which load points and the
 * schedule, compute the punch button state and report punch outcomes. A punch goes through
 * verifyNull (point, location, time window, distance, weekday), then showPunchAlert, whose confirm
 * button sends the punch to the presenter. Shared state such as mLocation, currentScheduleDetail
 * and currentCheckingBtnStatus is written by these callbacks and read by the click handlers, so
 * the order in which the responses arrive decides what a tap does.
 */
package com.valtefen.xsoft.x6.features.checkin.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valtefen.xsoft.x6.BuildConfig;
import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.UserPreference;
import com.valtefen.xsoft.x6.entity.CheckingInRecord;
import com.valtefen.xsoft.x6.entity.CheckingInSchedule;
import com.valtefen.xsoft.x6.entity.CheckingInScheduleDetail;
import com.valtefen.xsoft.x6.entity.CheckingInSource;
import com.valtefen.xsoft.x6.entity.crm.Attendance;
import com.valtefen.xsoft.x6.entity.crm.AttendancePoint;
import com.valtefen.xsoft.x6.entity.crm.AttendanceResult;
import com.valtefen.xsoft.x6.entity.crm.WebPhoto;
import com.valtefen.xsoft.x6.features.checkin.adapter.AddPicturesAdapter;
import com.valtefen.xsoft.x6.features.checkin.adapter.CheckingInRecordAdapter;
import com.valtefen.xsoft.x6.features.checkin.presenter.CheckInPresenter;
import com.valtefen.xsoft.x6.features.checkin.ui.activity.CheckInActivity;
import com.valtefen.xsoft.x6.features.checkin.ui.activity.FieldWorkCheckInActivity;
import com.valtefen.xsoft.x6.features.checkin.ui.activity.FieldWorkSiteCheckInOutActivity;
import com.valtefen.xsoft.x6.features.checkin.ui.view.ICheckInView;
import com.valtefen.xsoft.x6.features.crm.ui.activity.UploadPictureActivity;
import com.valtefen.xsoft.x6.utils.AppUtils;
import com.valtefen.xsoft.x6.utils.H5Utils;
import com.valtefen.xsoft.x6.utils.WeekUtil;
import com.valtefen.xsoft.x6.widget.BracketsTextView;
import com.android.common.adapter.BaseRecyclerViewAdapter;
import com.android.common.fragment.BaseFragment;
import com.android.common.util.DividerItemDecoration;
import com.android.common.util.ToastUtil;
import com.android.common.views.LoadingView;
import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.CircleOptions;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.zxing.activity.CaptureActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener;

/**
 * Acts as both the click listener for every button in the inflated layout and the view side of
 * CheckInPresenter; the host must be a CheckInActivity, since onAttach casts to it.
 */
public class CheckInFragment extends BaseFragment implements View.OnClickListener, ICheckInView {

    private static final String TAG = "CheckInFragment";

    /**
     * Request code for UploadPictureActivity; its result list replaces the pictures in the punch
     * dialog.
     */
    private static final int REQUEST_UPLOAD_PICTURE = 0x101;

    public static final int TYPE_ATTENDANCE = 0;
    public static final int TYPE_FIELDWORK = 1;

    public static final int REQUEST_QR_CODE = 100;

    private CheckInActivity mActivity;
    private TextureMapView mMapView;
    private TextView tvCurrentWeekTime;
    private TextView tvCurrentDate;
    private TextView tvCurrentBusiness;
    private RecyclerView checkingInRecyclerview;
    private TextView tvAlert;
    private TextView tvLocation;
    private TextView tvSummery;
    private Spinner spLocation;
    private PointAdapter mPointAdapter;
    private AddPicturesAdapter mPictureAdapter;
    private EditText etInnerRemark;
    private RecyclerView recyclerView;

    private View mContentView;
    /**
     * Id of the button tapped while no location was known; a cancelled location request resets it
     * to 0.
     */
    private int mClickId;

    private BaiduMap mBaiduMap;
    /**
     * Mode read from the arguments in onCreate, TYPE_ATTENDANCE or TYPE_FIELDWORK; it decides
     * which ViewStub is inflated and what a location fix updates.
     */
    private int mType;
    private NestedScrollView mScrollView;
    private AlertDialog mPunchAlertDialog;
    /**
     * Latest fix from the host activity, possibly null; distance checks and the field-work screens
     * read it.
     */
    private BDLocation mLocation;

    private CheckInPresenter mPresenter;

    private ProgressDialog mProgressDialog;
    private LoadingView vLoading;
    private Button btnSignUpOut;
    private boolean hasSignUp = false;
    private CheckingInSchedule checkingInSchedule;
    /**
     * Both formats use "HH:mm:ss" and are created only in attendance mode, so they stay null for
     * field work; parsing a bare time gives a Date on the epoch day, which makes getTime()
     * comparable as a time of day.
     */
    private SimpleDateFormat mServerDateFormat;
    private SimpleDateFormat hmDateFormate;
    /**
     * Schedule entry whose window contains the current time, chosen by autoSelectSchdduleDetail;
     * null means no punch is allowed right now.
     */
    private CheckingInScheduleDetail currentScheduleDetail;
    /**
     * Starts at 1 (cannot punch) until calculateCheckingInButtonStatus replaces it; verifyNull and
     * showPunchAlert both read it.
     */
    private int currentCheckingBtnStatus = 1;


    /**
     * Builds the fragment with its mode in the arguments, so the mode survives the fragment being
     * recreated from its saved arguments.
     */
    public static CheckInFragment newInstance(int type) {

        Bundle args = new Bundle();

        //   签到类型：0表示为考勤，1表示为外勤；
        args.putInt("type", type);

        CheckInFragment fragment = new CheckInFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mActivity = (CheckInActivity) activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is assumed non-null, so the fragment must be created through newInstance.
        mType = getArguments().getInt("type");
        mPresenter = new CheckInPresenter(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The inflated view is cached in mContentView, so map setup, view binding and the first
        // data requests run once per fragment instance even if onCreateView is called again.
        if (mContentView == null) {
            mContentView = inflater.inflate(R.layout.fragment_check_in, container, false);
            // The map comes first because initView and initData may trigger callbacks that draw on
            // mBaiduMap.
            initMapView();
            initView();
            initData();
        }
        return mContentView;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if(resultCode != Activity.RESULT_OK){
            return;
        }

        if(requestCode == REQUEST_QR_CODE){
            // The scanner returns its text under "result_data"; an empty text, a text without the
            // expected host, or ids that fail to parse all end in the same error toast.
            String code = data.getStringExtra("result_data");
            if(!TextUtils.isEmpty(code)){
                if(code.contains("deco-cloud.example")){
                    String customerid =  H5Utils.getParamByUrl(code,"customer_id");
                    String businessid = H5Utils.getParamByUrl(code,"business_id");
                    try {
                        // Integer.parseInt throws on a missing or non-numeric parameter, which the
                        // catch turns into the toast instead of a crash; the current location is
                        // passed so the next screen need not wait for a new fix.
                        Intent intent =FieldWorkSiteCheckInOutActivity.newIntent(getActivity(),Integer.parseInt(customerid),Integer.parseInt(businessid),mLocation);
                        startActivityForResult(intent,101);
                    }catch (Exception e){
                        ToastUtil.showLongToast(getBaseActivity(),"二维码出错");
                    }
                }else {
                    ToastUtil.showLongToast(getBaseActivity(),"二维码出错");
                }
            }else {
                ToastUtil.showLongToast(getBaseActivity(),"二维码出错");
            }

        }else if(requestCode == REQUEST_UPLOAD_PICTURE) {
            // setPictureAdapter replaces the adapter data here, because the add button that starts
            // this request exists only after the punch dialog has created the adapter.
            ArrayList<WebPhoto.PhotoItem> pictures = data.getParcelableArrayListExtra("resultData");
            setPictureAdapter(pictures);
        }

    }

    private void initView() {
        tvCurrentWeekTime = (TextView) mContentView.findViewById(R.id.tv_current_week_time);
        tvCurrentDate = (TextView) mContentView.findViewById(R.id.tv_current_date);
        tvCurrentBusiness = (TextView) mContentView.findViewById(R.id.tv_current_business);
        mScrollView = (NestedScrollView) mContentView.findViewById(R.id.scroll_view);
        mContentView.findViewById(R.id.btn_location).setOnClickListener(this);

        // Attendance mode also asks the presenter for today's records, whose answer arrives in
        // handleCheckingInRecordSuccess and sets the punch button; field work needs no server data
        // up front.
        switch (mType) {
            case TYPE_ATTENDANCE:

                initAttendanceView();
                mPresenter.getTodayAttendanceLog();

                break;
            case TYPE_FIELDWORK:
                initFieldWorkView();
                break;
            default:
                break;
        }

    }

    /**
     * Inflates the attendance stub and wires the point spinner so that each selection redraws that
     * point's circle on the map.
     */
    private void initAttendanceView() {
        ViewStub vsAttendance = (ViewStub) mContentView.findViewById(R.id.vs_attendance);
        View view = vsAttendance.inflate();
        vLoading = (LoadingView) view.findViewById(R.id.v_loading);
        checkingInRecyclerview = view.findViewById(R.id.recycler_view);
        btnSignUpOut = (Button) mContentView.findViewById(R.id.btn_sign_up_out);
        btnSignUpOut.setOnClickListener(this);
        checkingInRecyclerview.setLayoutManager(new LinearLayoutManager(getBaseActivity()));
        spLocation = (Spinner) view.findViewById(R.id.sp_location);
        spLocation.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (mPointAdapter != null) {
                    AttendancePoint info = mPointAdapter.getItem(position);
                    if (info != null) {
                        setAttendancePoint(info.getLatitude(), info.getLongitude(), info.getErrorDistance());
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Creates the adapter with no data so the spinner has an adapter before the points arrive;
        // later calls only swap the list.
        setPointAdapter(null);
    }

    private void initFieldWorkView() {
        ViewStub vsFieldwork = (ViewStub) mContentView.findViewById(R.id.vs_fieldwork);
        View view = vsFieldwork.inflate();
        tvLocation = (TextView) view.findViewById(R.id.tv_location);

        // Declared final because the keyboard listener below captures it.
        final Button btnCheckIn = (Button) mContentView.findViewById(R.id.btn_check_in);
        final LinearLayout llCheckIn = (LinearLayout) mContentView.findViewById(R.id.ll_check_in);
        btnCheckIn.setOnClickListener(this);

        mContentView.findViewById(R.id.btn_work_site_check_in).setOnClickListener(this);
        btnCheckIn.setVisibility(View.VISIBLE);
        llCheckIn.setVisibility(View.VISIBLE);

        // While the soft keyboard is open the check-in button is hidden, and after a 200 ms delay
        // the scroll view jumps to the bottom so the focused input stays in view; closing the
        // keyboard shows the button again.
        KeyboardVisibilityEvent.setEventListener(getActivity(), new KeyboardVisibilityEventListener() {
            @Override
            public void onVisibilityChanged(boolean isOpen) {
                if (isOpen) {
                    btnCheckIn.setVisibility(View.GONE);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mScrollView.fullScroll(View.FOCUS_DOWN);
                        }
                    }, 200);
                } else {
                    btnCheckIn.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    private void initMapView() {
        mMapView = (TextureMapView) mContentView.findViewById(R.id.v_map);
        mMapView.showZoomControls(false);
        mBaiduMap = mMapView.getMap();
        // NORMAL mode with direction enabled and a custom icon for the user's own position on the
        // map.
        MyLocationConfiguration config = new MyLocationConfiguration(
                MyLocationConfiguration.LocationMode.NORMAL, true,
                BitmapDescriptorFactory.fromResource(R.drawable.ic_check_in_geo));

        mBaiduMap.setMyLocationConfigeration(config);

        // Keep the scroll view from stealing touches while the map is dragged
        mMapView.getChildAt(0).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Blocks the parent scroll view from intercepting from the finger going
                        // down until it lifts or the gesture is cancelled, so vertical drags pan
                        // the map; returning false lets the map still handle the event.
                        mScrollView.requestDisallowInterceptTouchEvent(true);
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        mScrollView.requestDisallowInterceptTouchEvent(false);
                        break;
                }
                return false;
            }
        });

        mContentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        break;
                }
                return false;
            }
        });
    }

    private void initData() {
        // Header shows today's date, the business name from preferences and the weekday.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        tvCurrentDate.setText(sdf.format(new Date(System.currentTimeMillis())));
        tvCurrentBusiness.setText(UserPreference.getInstance().getBusinessName());
        tvCurrentWeekTime.setText(WeekUtil.getWeek());

        if (mType == TYPE_ATTENDANCE) {
            mServerDateFormat = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
            hmDateFormate = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
            // In attendance mode the presenter fetches points and the schedule, which arrive
            // through handleCheckingInSourceSuccess.
            mPresenter.getCheckInInfo();
        }
    }

    /**
     * Creates the spinner adapter on first use and only swaps its data afterwards, then re-picks
     * the point nearest to the current fix.
     */
    private void setPointAdapter(ArrayList<AttendancePoint> data) {
        if (mPointAdapter == null) {
            mPointAdapter = new PointAdapter(getContext(), data);
            spLocation.setAdapter(mPointAdapter);
        } else {
            mPointAdapter.setData(data);
        }

        autoSelectedAttendancePoint();
    }

    /**
     * Creates the picture grid adapter once; recyclerView must already be bound by showPunchAlert,
     * otherwise setAdapter would fail on a null view.
     */
    private void setPictureAdapter(ArrayList<WebPhoto.PhotoItem> data) {
        if (mPictureAdapter == null) {
            mPictureAdapter = new AddPicturesAdapter(getContext(), data);
            mPictureAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position, int viewType) {
                    switch (view.getId()) {
                        case R.id.btn_delete:
                            mPictureAdapter.remove(position);
                            break;
                        case R.id.btn_add:

                            // Adding a picture first asks for camera and storage permissions; the
                            // grant callback opens the upload screen.
                            requestPermissions(Manifest.permission.CAMERA,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE);
                            break;
                        default:
                            break;
                    }
                }
            });
            recyclerView.setAdapter(mPictureAdapter);
        } else {
            mPictureAdapter.setData(data);
        }
    }

    @Override
    public void onPermissionDenied() {
        super.onPermissionDenied();
    }

    @Override
    public void onPermissionGranted() {
        super.onPermissionGranted();
        // Hands the current picture list to the upload screen; its result arrives as
        // REQUEST_UPLOAD_PICTURE and replaces the list.
        startActivityForResult(
                UploadPictureActivity.newCheckInIntent(getBaseActivity(), mPictureAdapter.getData(), true),
                REQUEST_UPLOAD_PICTURE);
    }

    /**
     * Clears every overlay, then draws the point's allowed radius (metres) as a translucent circle
     * and a marker centred on the point, so only the selected point is ever shown.
     */
    private void setAttendancePoint(double latitude, double longitude, int radius) {
        mBaiduMap.clear();

        LatLng point = new LatLng(latitude, longitude);
        OverlayOptions circleOptions = new CircleOptions().center(point)
                .radius(radius).fillColor(0x4d5ea4eb);
        mBaiduMap.addOverlay(circleOptions);

        BitmapDescriptor bitmap = BitmapDescriptorFactory
                .fromResource(R.drawable.ic_check_in_map_marka);
        OverlayOptions option = new MarkerOptions()
                .position(point)
                .perspective(false)
                .anchor(0.5f, 0.5f)
                .icon(bitmap);
        mBaiduMap.addOverlay(option);
    }

    /**
     * Maps a sign-in state code to its label: -1 no punch, 0 normal, 1 late; any other code gives
     * an empty string.
     */
    private String getSignUpState(int state) {
        String StateString = "";
        switch (state) {
            case -1:
                StateString = "未打卡";
                break;
            case 0:
                StateString = "正常";
                break;
            case 1:
                StateString = "迟到";
                break;
        }
        return StateString;
    }

    /**
     * Same mapping for sign-out, where 2 means leaving early; 1 is not handled and gives an empty
     * string.
     */
    private String getSignOutState(int state) {
        String StateString = "";
        switch (state) {
            case -1:
                StateString = "未打卡";
                break;
            case 0:
                StateString = "正常";
                break;
            case 2:
                StateString = "早退";
                break;
        }
        return StateString;
    }


    /**
     * Turns a JSON-like string array into plain paths by stripping brackets, quotes and the text
     * "null", splitting on commas and dropping empty parts; for example ["a.jpg",null,"b.jpg"]
     * becomes a.jpg,,b.jpg and then [a.jpg, b.jpg]. imgs must not be null.
     */
    public static ArrayList<Object> getPicList(String imgs) {
        ArrayList<Object> picList = new ArrayList<>();
        if (imgs.contains("[")) {
            imgs = imgs.replace("[", "");
        }
        if (imgs.contains("]")) {
            imgs = imgs.replace("]", "");
        }

        if (imgs.contains("\"")) {
            imgs = imgs.replace("\"", "");
        }

        if (imgs.contains("null")) {
            imgs = imgs.replace("null", "");
        }
        String[] parts = imgs.split(",");

        for (int i = 0; i < parts.length; i++) {
            if (!TextUtils.isEmpty(parts[i])) {
                picList.add(parts[i].trim());
            }
        }
        return picList;
    }

    /**
     * Checks in order: a point is selected, a location fix exists (skipped in debug builds), a
     * schedule entry covers the current time, the button state allows a punch, the user is within
     * the point's radius, and today is a listed workday. It returns the selected point, or null
     * after showing a toast or starting a location request.
     */
    private AttendancePoint verifyNull(int btnId) {

        AttendancePoint info = null;
        if (mPointAdapter != null) {
            info = mPointAdapter.getItem(spLocation.getSelectedItemPosition());
        }


        if (info == null) {
            ToastUtil.showShortToast(getBaseActivity(), R.string.toast_please_select_attendance);
            return null;
        }

        // With no fix the tapped button id is stored and the activity is asked for a location;
        // cancelling that request clears the stored id.
        if (mLocation == null && !BuildConfig.DEBUG) {
            mClickId = btnId;
            mActivity.requestLocation(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    mClickId = 0;
                }
            });
            return null;
        }


        if(currentScheduleDetail == null){
            ToastUtil.showShortToast(getBaseActivity(), R.string.toast_not_punch_time_range);
            return null;
        }

        // State 3 means the to-work punch is already done; state 1 means no window is open.
        if(currentCheckingBtnStatus == 3){
            ToastUtil.showShortToast(getBaseActivity(), R.string.toast_checking_in_already);
            return null;
        }


        if(currentCheckingBtnStatus == 1){
            ToastUtil.showShortToast(getBaseActivity(), R.string.toast_not_punch_time_range);
            return null;
        }


        LatLng locationPoint = new LatLng(info.getLatitude(), info.getLongitude());
        // The current point stays at latitude 0, longitude 0 unless a fix exists; a missing fix
        // gets past the earlier check only in debug builds.
        LatLng currentPoint = new LatLng(0, 0);
        if (mLocation != null) {
            currentPoint = new LatLng(mLocation.getLatitude(), mLocation.getLongitude());
        }

        double distance = DistanceUtil.getDistance(locationPoint, currentPoint);

        // errorDistance is the allowed radius in metres; for example 180 m away from a point with
        // radius 200 passes, 250 m fails.
        if (distance > info.getErrorDistance()) {
            ToastUtil.showShortToast(getBaseActivity(), R.string.toast_not_in_attendance);
            return null;
        }

        Calendar calendar = Calendar.getInstance();
        String workdays = info.getWorkdays();

        if (!TextUtils.isEmpty(workdays)) {
            // Workdays use 1 = Monday ... 7 = Sunday; DAY_OF_WEEK is 1 = Sunday ... 7 = Saturday
            // in every locale, so it is always shifted.
            boolean isFirstSunday = true;
            int dayWeek = calendar.get(Calendar.DAY_OF_WEEK);
            if (isFirstSunday) {
                dayWeek = dayWeek - 1;
                if (dayWeek == 0) {
                    dayWeek = 7;
                }
            }
            // The workdays string is searched for the digit, so "12345" allows Monday to Friday;
            // on a Sunday dayWeek is 7 and the check fails.
            if (workdays != null && !workdays.contains(String.valueOf(dayWeek))) {
                ToastUtil.showShortToast(getBaseActivity(), R.string.toast_not_punch_time_range);
                return null;
            }
        }

        return info;
    }

    /**
     * Picks the first schedule entry whose window from advance_time to delay_time contains the
     * current time of day, both ends inclusive, leaving currentScheduleDetail null if none match
     * or no schedule is loaded.
     */
    private void autoSelectSchdduleDetail() throws ParseException {
        currentScheduleDetail = null;
        if(checkingInSchedule == null){
            return;
        }

        if(checkingInSchedule.getSchedule_detail_list() == null){
            return;
        }

        for(CheckingInScheduleDetail detail : checkingInSchedule.getSchedule_detail_list()){
            Date early = hmDateFormate.parse(detail.getAdvance_time());
            // Drops the last two characters of delay_time and appends "59", stretching the end to
            // the last second of that minute: "18:30:00" becomes "18:30:59". delay_time must hold
            // at least two characters.
            String failTime =   detail.getDelay_time().substring(0,detail.getDelay_time().length() - 2);
            failTime=failTime+"59";
            Date late = hmDateFormate.parse(failTime);
            // The current time is formatted and parsed again so it sits on the same epoch day as
            // the parsed schedule times.
            Date now = hmDateFormate.parse(hmDateFormate.format(new Date()));
            if(early != null && late != null){
                if(early.getTime() <= now.getTime() && late.getTime() >= now.getTime()){
                    currentScheduleDetail = detail;
                    return;
                }
            }

        }
    }

    /**
     * Selects the point whose edge is nearest: for each point it takes distance minus allowed
     * radius, negative when inside. For example 300 m to a 200 m point gives 100 and 150 m to a
     * 100 m point gives 50, so the second wins. On equal values the later point wins because of
     * <=.
     */
    private void autoSelectedAttendancePoint() {
        if (spLocation == null) {
            return;
        }


        int selectedIndex = spLocation.getSelectedItemPosition();

        // Without a fix the current selection is kept and only re-applied.
        if (mLocation != null) {
            int selectedDiffValue = Integer.MAX_VALUE;
            int selectedCount = 0;
            if (mPointAdapter != null) selectedCount = mPointAdapter.getCount();

            for (int i = 0; i < selectedCount; i++) {

                AttendancePoint info = mPointAdapter.getItem(i);

                if (info != null) {
                    LatLng locationPoint = new LatLng(info.getLatitude(), info.getLongitude());
                    LatLng currentPoint = new LatLng(mLocation.getLatitude(), mLocation.getLongitude());
                    int distance = (int) DistanceUtil.getDistance(locationPoint, currentPoint);

                    int diffValue = distance - info.getErrorDistance();

                    if (diffValue <= selectedDiffValue) {
                        selectedIndex = i;
                        selectedDiffValue = diffValue;
                    }
                }
            }

        }
        // Passing true animates the change, and the spinner's listener then redraws the chosen
        // point on the map.
        spLocation.setSelection(selectedIndex, true);
    }


    /**
     * Shows the confirmation dialog for a punch; it is built once and reused, and only its title,
     * texts and positive button change per call.
     */
    private void showPunchAlert(AttendancePoint point, int buttonId) {
        if (mPunchAlertDialog == null) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_check_in, null);
            tvAlert = (TextView) view.findViewById(R.id.tv_alert);
            tvSummery = (TextView) view.findViewById(R.id.tv_summary);
            // This binding must happen before setPictureAdapter below, which attaches the adapter
            // to this view.
            recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
            etInnerRemark = (EditText) view.findViewById(R.id.et_remark);

            SpannableString ss = new SpannableString(getString(R.string.hint_inner_work_remark));
            // The hint text is set to 12 dip through a span, since a hint has no separate text
            // size of its own.
            AbsoluteSizeSpan ass = new AbsoluteSizeSpan(12, true);
            ss.setSpan(ass, 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            etInnerRemark.setHint(ss);

            GridLayoutManager manager = new GridLayoutManager(getActivity(), 3);
            recyclerView.setLayoutManager(manager);
            recyclerView.addItemDecoration(new DividerItemDecoration(getResources().getDimension(R.dimen.list_picture_item_margin)));
            setPictureAdapter(null);
            mPunchAlertDialog =  new AlertDialog.Builder(getBaseActivity())
                    .setCancelable(true)
                    .setView(view)
                    .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            // Cancelling discards the chosen pictures and the remark typed for
                            // this punch.
                            if (mPictureAdapter != null) mPictureAdapter.clear();
                            if (etInnerRemark != null) etInnerRemark.setText("");
                        }
                    })
                    .create();
            mPunchAlertDialog.setCanceledOnTouchOutside(false);
        }

        Calendar cal = Calendar.getInstance();
        Date curDate = cal.getTime();

        // Returns before showing if no schedule entry is active, though the dialog itself has
        // already been built.
        if(currentScheduleDetail == null){
            return;
        }

        // Type 0 is a to-work entry: a time at or before punch_time is normal, later is late. Type
        // 1 is an off-work entry: at or after punch_time is normal, earlier is leaving early. A
        // parse failure logs and shows no dialog.
        switch (currentScheduleDetail.getType()) {
            case 0:
                try {
                    Date workTime = mServerDateFormat.parse(currentScheduleDetail.getPunch_time());
                    String  punchWorkCur = mServerDateFormat.format(curDate);
                    long workTimeValue = workTime.getTime();
                    // hmDateFormate and mServerDateFormat share the same pattern, so both times
                    // land on the epoch day; for example 08:55:00 against a punch time of 09:00:00
                    // counts as normal.
                    long curDateForWorkTime = hmDateFormate.parse(punchWorkCur).getTime();
                    if (curDateForWorkTime <= workTimeValue) {
                        mPunchAlertDialog.setTitle(getString(R.string.alert_title_normal));
                        tvAlert.setText(getString(R.string.format_alert_work_normal,
                                mServerDateFormat.format(workTime), punchWorkCur));
                        tvSummery.setText(R.string.alert_normal_punch);

                    } else {
                        mPunchAlertDialog.setTitle(getString(R.string.alert_title_late));
                        tvAlert.setText(getString(R.string.format_alert_work_late,
                                mServerDateFormat.format(workTime)));
                        tvSummery.setText(R.string.alert_ok_punch);
                    }
                } catch (Exception e) {
                    Log.w(TAG, "上班时间为空", e);
                    return;
                }
                break;
            case 1:
                try {
                    Date offWorkTimer = hmDateFormate.parse(currentScheduleDetail.getPunch_time());
                    String  punchOffWorkCur = mServerDateFormat.format(curDate);
                    long offWorkTime = offWorkTimer.getTime();
                    long curDateForOffTime = mServerDateFormat.parse(punchOffWorkCur).getTime();
                    if (curDateForOffTime >= offWorkTime) {
                        mPunchAlertDialog.setTitle(getString(R.string.alert_title_normal));
                        tvSummery.setText(R.string.alert_normal_punch);
                        tvAlert.setText(getString(R.string.format_alert_off_work_normal,
                                mServerDateFormat.format(offWorkTimer), punchOffWorkCur));

                    } else {
                        mPunchAlertDialog.setTitle(getString(R.string.alert_title_leave_early));
                        tvAlert.setText(getString(R.string.format_alert_off_work_late,
                                mServerDateFormat.format(offWorkTimer)));
                        tvSummery.setText(R.string.alert_ok_punch);
                    }

                    // State 4 means an off-work punch already exists, so the summary asks the user
                    // to confirm updating it.
                    if (currentCheckingBtnStatus == 4) {
                        tvSummery.setText(R.string.alert_confirm_update_punch);
                    }
                } catch (Exception e) {
                    Log.w(TAG, "下班时间为空", e);
                    return;
                }
                break;
            default:
                break;
        }

        // The positive button is set on every call so its listener captures the point passed to
        // this call.
        mPunchAlertDialog.setButton(DialogInterface.BUTTON_POSITIVE,
                getString(R.string.ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {


                        try {
                            Date now = new Date(System.currentTimeMillis());
                            String nowDateString = mServerDateFormat.format(now);
                            long nowDate = mServerDateFormat.parse(nowDateString).getTime();

                            // This cut-off uses delay_time exactly as stored, without the :59
                            // stretch used when choosing the entry, so with "18:30:00" a confirm
                            // at 18:30:30 is refused.
                            Date delayTimer = hmDateFormate.parse(currentScheduleDetail.getDelay_time());
                            long  delayDate= delayTimer.getTime();
                            if (nowDate > delayDate) {
                                ToastUtil.showLongToast(getBaseActivity(), "打卡失败！当前时间已过最晚打卡时间");
                                return;
                            }
                        }catch (ParseException e){
                            e.printStackTrace();
                            ToastUtil.showLongToast(getBaseActivity(), "打卡失败");
                            return;
                        }

                        // The punch is sent only when the picture adapter and a location fix both
                        // exist; otherwise the tap closes the dialog without a request. The
                        // point's own coordinates and address are sent, not the device's.
                        if (mPictureAdapter != null && mLocation != null) {
                            mPresenter.doPunch(point.getId(), currentScheduleDetail.getSchedule_id(),
                                    currentScheduleDetail.getId(),
                                    point.getLatitude(), point.getLongitude(), point.getAddress(),
                                    mPictureAdapter.getData(), etInnerRemark.getText().toString());
                        }
                    }
                });

        mPunchAlertDialog.show();
    }

    /**
     * Opens the field-work check-in screen with the current fix as the "location" extra.
     */
    private void showFieldWorkAlert() {
        Intent intent = new Intent(getActivity(), FieldWorkCheckInActivity.class);
        intent.putExtra("location", mLocation);
        startActivity(intent);

    }

    @Override
    public void onResume() {
        super.onResume();
        mMapView.onResume();
        mBaiduMap.setMyLocationEnabled(true);

        // Shows the activity's last known fix at once, then asks for a new one, which arrives
        // later through onReceiveLocation.
        BDLocation location = mActivity.getLocation();
        if (location != null) {
            onReceiveLocation(location);
        }
        mActivity.requestLocation();
    }

    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();
        // Turning the location layer off while paused matches the setMyLocationEnabled(true) in
        // onResume.
        mBaiduMap.setMyLocationEnabled(false);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.btn_check_in_to_work:
            case R.id.btn_check_in_off_work: {
                AttendancePoint point = verifyNull(id);
                if (point != null) {
                    showPunchAlert(point, id);
                }
            }
            break;
            case R.id.btn_sign_up_out: {
                // The combined sign-in/out button is checked as if it were the to-work button, so
                // the stored id after a location request is that button's.
                AttendancePoint point = verifyNull(R.id.btn_check_in_to_work);
                if (point != null) {
                    showPunchAlert(point, id);
                }
            }
            break;
            case R.id.btn_work_site_check_in:

                // Work-site check-in needs a fix first, because the QR result hands mLocation to
                // the next screen.
                if (mLocation == null) {
                    mClickId = id;
                    mActivity.requestLocation(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            mClickId = 0;
                        }
                    });
                }else {
                    Intent intent = new Intent(getActivity(), CaptureActivity.class);
                    startActivityForResult(intent, REQUEST_QR_CODE);
                }


                break;
            case R.id.btn_check_in:
                if (mLocation == null) {
                    mClickId = id;
                    mActivity.requestLocation(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            mClickId = 0;
                        }
                    });
                } else {
                    showFieldWorkAlert();
                }

                break;
            case R.id.btn_location:
                mActivity.requestLocation();
                break;
            default:
                break;
        }
    }

    @Override
    public void showProgress(boolean show) {
        // vLoading exists only in attendance mode, so this must be called only there.
        vLoading.showProgress(show);
    }

    @Override
    public void handleAttendance(AttendanceResult data) {

    }

    @Override
    public void handleAttendanceFailed(String error) {

    }

    @Override
    public void handleOnWork(Attendance data) {
        ToastUtil.showShortToast(getBaseActivity(), R.string.to_work_success);
    }

    /**
     * After an off-work punch the remark and pictures are cleared so the next punch starts empty.
     */
    @Override
    public void handleOffWork(Attendance data) {
        ToastUtil.showShortToast(getBaseActivity(), R.string.off_word_success);
        etInnerRemark.setText("");
        if (mPictureAdapter != null) {
            mPictureAdapter.clear();
        }
    }

    @Override
    public void handleCheckInFailed(String message) {
        ToastUtil.showShortToast(getBaseActivity(), message);
    }

    @Override
    public void handleFieldwork(boolean success, String message) {
        ToastUtil.showShortToast(getBaseActivity(),
                success ? getString(R.string.field_check_in_success) : message);
    }

    @Override
    public void showProgressDialog(boolean show) {
        if (show) {
            if (mProgressDialog == null) {
                mProgressDialog = new ProgressDialog(getContext());
                mProgressDialog.setMessage(getString(R.string.waiting));
                mProgressDialog.setCanceledOnTouchOutside(false);
                mProgressDialog.setCancelable(false);
            }
            mProgressDialog.show();
        } else {
            if (mProgressDialog != null) mProgressDialog.dismiss();
        }
    }

    /**
     * Loads the attendance points and the schedule; without a schedule the punch button is hidden,
     * though a later record response sets it visible again.
     */
    @Override
    public void handleCheckingInSourceSuccess(CheckingInSource response) {
       if(response != null){
           if(response.getPoints() != null){
               setPointAdapter(response.getPoints());
           }

           if(response.getSchedule() != null){
               checkingInSchedule = response.getSchedule();
               try {
                   // A malformed time in the schedule is only logged, leaving whatever entry was
                   // matched before the bad one, or none.
                   autoSelectSchdduleDetail();
               } catch (ParseException e) {
                   e.printStackTrace();
               }
           }else {
               btnSignUpOut.setVisibility(View.GONE);
           }
       }
    }

    @Override
    public void handleCheckingInSourceFailed(String mssage) {
        ToastUtil.showLongToast(getBaseActivity(),mssage);
    }

    @Override
    public void handleCheckingInRecordSuccess(List<CheckingInRecord> response) {
          // The record list is only replaced when there are records; an empty or null list leaves
          // the previous adapter in place.
          if(response != null && response.size()>0){
              CheckingInRecordAdapter adapter = new CheckingInRecordAdapter(getBaseActivity(),response);
              checkingInRecyclerview.setAdapter(adapter);
          }

          try {
              // Null records or a malformed time give state 1, so the button shows that punching
              // is not possible.
              currentCheckingBtnStatus = calculateCheckingInButtonStatus(response);
          } catch (ParseException e) {
              e.printStackTrace();
              currentCheckingBtnStatus = 1;
          }
          btnSignUpOut.setVisibility(View.VISIBLE);

          // Green for to-work (0), grey for no punch (1 and 3), blue for off-work (2) and update
          // (4); the oval background is built fresh each time.
          switch (currentCheckingBtnStatus){
              case 0:
                  btnSignUpOut.setBackground(getShapeDraByColor(Color.parseColor("#24b37e")));
                  btnSignUpOut.setText("上班");
                  break;
              case 1:
                  btnSignUpOut.setBackground(getShapeDraByColor(Color.parseColor("#666666")));
                  btnSignUpOut.setText("不能打卡");
                  break;
              case 2:
                  btnSignUpOut.setBackground(getShapeDraByColor(Color.parseColor("#5ea4eb")));
                  btnSignUpOut.setText("下班");
                  break;
              case 3:
                  btnSignUpOut.setBackground(getShapeDraByColor(Color.parseColor("#666666")));
                  btnSignUpOut.setText("不能打卡");
                  break;
              case 4:
                  btnSignUpOut.setBackground(getShapeDraByColor(Color.parseColor("#5ea4eb")));
                  btnSignUpOut.setText("更新打卡");
                  break;
          }
        // Pictures and remark are reset whenever the records reload, so a finished punch does not
        // leave its inputs behind.
        if(mPictureAdapter != null){
            mPictureAdapter.clear();
        }
        if(etInnerRemark != null){
            etInnerRemark.setText("");
        }
    }

    private ShapeDrawable getShapeDraByColor(int color){
        ShapeDrawable shapeDrawable= new ShapeDrawable(new OvalShape());
        shapeDrawable.getPaint().setColor(color);
        return  shapeDrawable;
    }

    /**
     * @return 1：不能打卡 0：可上班打卡  2：可下班打卡
     * 3: 已经上班正常打卡  4：已下班打卡，可更新打卡
     */
    private int calculateCheckingInButtonStatus(List<CheckingInRecord> response) throws ParseException {

        if(response == null){
            return 1;
        }
        int status = 1;
        for( CheckingInRecord record: response){
            Date early = mServerDateFormat.parse(record.getAdvance_time());
            // Same "…:59" stretch of delay_time as in autoSelectSchdduleDetail, so the window ends
            // at the last second of that minute.
            String failTime =   record.getDelay_time().substring(0,record.getDelay_time().length() - 2);
            failTime=failTime+"59";
            Date late = mServerDateFormat.parse(failTime);
            Date now = mServerDateFormat.parse(mServerDateFormat.format(new Date()));
            if(early != null && late != null){
                if(early.getTime() <= now.getTime() && late.getTime() >= now.getTime()){
                    if(record.getType() == 0){
                        if(record.getAttendance_data() == null){
                            status = 0;
                        }else {
                            status = 3;
                        }
                    }else {
                        if(record.getAttendance_data() == null){
                            status = 2;
                        }else {
                            status = 4;
                        }
                    }
                }
            }

        }

        return  status;
    }

    @Override
    public void handleCheckingInRecordFailed(String message) {
        ToastUtil.showLongToast(getBaseActivity(),"打卡失败，"+message);
    }

    @Override
    public void handlerDoPunchSuccess() {


        ToastUtil.showLongToast(getBaseActivity(),"打卡成功");
    }

    @Override
    public void handlerDoPunchFailed(String message) {
        ToastUtil.showLongToast(getBaseActivity(),message);
    }

    /**
     * Stores the fix even when it is null, so later checks see the lack of a fix. Otherwise it
     * updates the blue position dot, animates the map to zoom 18 on it, and either shows the
     * address (field work) or re-picks the nearest point (attendance).
     */
    public void onReceiveLocation(BDLocation location) {
        mLocation = location;

        if (location == null) return;

        MyLocationData locData = new MyLocationData.Builder()
                .accuracy(0)
                .direction(0)
                .latitude(location.getLatitude())
                .longitude(location.getLongitude()).build();
        if (mBaiduMap != null) mBaiduMap.setMyLocationData(locData);

        LatLng ll = new LatLng(location.getLatitude(), location.getLongitude());

        MapStatus.Builder builder = new MapStatus.Builder();
        builder.target(ll).zoom(18.0f);
        // mBaiduMap is checked because the activity can deliver a fix before onCreateView has
        // built the map.
        if (mBaiduMap != null)
            mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));


        if (mType == TYPE_FIELDWORK) {
            if (tvLocation != null) {
                tvLocation.setText(AppUtils.getFullAddress(location));
            }
        } else {
            autoSelectedAttendancePoint();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The map view needs its own destroy call to release its resources, and the presenter is
        // told so it can stop delivering results to this view.
        if (mMapView != null) mMapView.onDestroy();

        if (mPresenter != null) mPresenter.onDestroy();

        // Dismissing here keeps the punch dialog from outliving the fragment.
        if (mPunchAlertDialog != null) mPunchAlertDialog.dismiss();

    }

    /**
     * Holder for the closed spinner row; the summary uses BracketsTextView, filled through
     * bindText.
     */
    private static class VH {
        TextView tvName;
        BracketsTextView tvSummary;

        VH(View v) {
            tvName = (TextView) v.findViewById(R.id.tv_name);
            tvSummary = (BracketsTextView) v.findViewById(R.id.tv_summary);
        }
    }

    /**
     * Holder for the drop-down rows, which show the address as plain text.
     */
    private static class DropDownVH {
        TextView tvName;
        TextView tvSummary;

        DropDownVH(View v) {
            tvName = (TextView) v.findViewById(R.id.tv_name);
            tvSummary = (TextView) v.findViewById(R.id.tv_summary);
        }
    }


    /**
     * Spinner adapter over the attendance points; its list may be null, which reads as an empty
     * adapter.
     */
    private static class PointAdapter extends BaseAdapter {

        private LayoutInflater mInflater;
        private ArrayList<AttendancePoint> mData;

        PointAdapter(Context context, ArrayList<AttendancePoint> data) {
            mInflater = LayoutInflater.from(context);
            mData = data;
        }

        public void setData(ArrayList<AttendancePoint> data) {
            mData = data;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return mData == null ? 0 : mData.size();
        }

        @Override
        public AttendancePoint getItem(int position) {
            // Out-of-range positions, including the spinner's -1 when nothing is selected, give
            // null instead of throwing, and every caller checks for null.
            if (mData == null || position < 0 || position >= mData.size()) {
                return null;
            }
            return mData.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Rows are inflated once and their holder is stored in the tag; a recycled row reuses
            // the holder, and a null point leaves the old texts in place.
            VH vh = null;
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.list_attendance_item,
                        parent, false);
                vh = new VH(convertView);
                convertView.setTag(vh);

            } else {
                vh = (VH) convertView.getTag();
            }
            AttendancePoint info = getItem(position);
            if (info != null) {
                vh.tvName.setText(info.getName());
                vh.tvSummary.bindText(info.getAddress());
            }

            return convertView;
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            DropDownVH vh;
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.list_attendance_drop_item,
                        parent, false);
                vh = new DropDownVH(convertView);
                convertView.setTag(vh);

            } else {
                vh = (DropDownVH) convertView.getTag();
            }
            AttendancePoint info = getItem(position);
            if (info != null) {
                vh.tvName.setText(info.getName());
                vh.tvSummary.setText(info.getAddress());
            }

            return convertView;
        }
    }
}
