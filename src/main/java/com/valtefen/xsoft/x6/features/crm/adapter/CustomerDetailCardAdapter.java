/*
 * Builds a customer's detail screen as a vertical list of cards, one card for each Parcelable in
 * the adapter's data. getItemViewType picks a card type from each item's runtime class, and for
 * records from its category. onCreateDefaultViewHolder inflates the matching data-binding layout.
 * onBindDefaultViewHolder casts the holder and passes it the item, the context and the owning
 * CustomerDetailCardFragment. A card whose item is flagged for refresh asks the fragment to reload
 * that section while it binds. Edit and add buttons first record a refresh type on the fragment
 * and then open in-app H5 pages through CrmWebViewFragment; price and contract additions run a
 * settlement check first.
 */
package com.valtefen.xsoft.x6.features.crm.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ZoomControls;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valtefen.xsoft.x6.AppConstants;
import com.valtefen.xsoft.x6.AppRetrofitFactory;
import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.dao.DaoHelper;
import com.valtefen.xsoft.x6.databinding.ListCustomerDetailCardHeaderBinding;
import com.valtefen.xsoft.x6.databinding.ListCustomerDetailContractBinding;
import com.valtefen.xsoft.x6.databinding.ListCustomerDetailDatasBinding;
import com.valtefen.xsoft.x6.databinding.ListCustomerDetailDesignBinding;
import com.valtefen.xsoft.x6.databinding.ListCustomerDetailLiangfangBinding;
import com.valtefen.xsoft.x6.databinding.ListCustomerDetailLogBinding;
import com.valtefen.xsoft.x6.databinding.ListCustomerDetailPriceBinding;
import com.valtefen.xsoft.x6.databinding.ListCustomerDetailRecordBinding;
import com.valtefen.xsoft.x6.databinding.ListCustomerDetailShouqianBinding;
import com.valtefen.xsoft.x6.entity.ArrangeEntity;
import com.valtefen.xsoft.x6.entity.BasePicture;
import com.valtefen.xsoft.x6.entity.ConstractFileBean;
import com.valtefen.xsoft.x6.entity.ConstructionLogWrapper;
import com.valtefen.xsoft.x6.entity.ContractBean;
import com.valtefen.xsoft.x6.entity.ContractChange;
import com.valtefen.xsoft.x6.entity.ContractPicture;
import com.valtefen.xsoft.x6.entity.ContractWrapper;
import com.valtefen.xsoft.x6.entity.CustomerProfile;
import com.valtefen.xsoft.x6.entity.CustomerRecordEntity;
import com.valtefen.xsoft.x6.entity.DesignMessage;
import com.valtefen.xsoft.x6.entity.DesignSchemeBean;
import com.valtefen.xsoft.x6.entity.DesignWrapper;
import com.valtefen.xsoft.x6.entity.EmptyLogEntity;
import com.valtefen.xsoft.x6.entity.LatLngAddress;
import com.valtefen.xsoft.x6.entity.MeasureHouseData;
import com.valtefen.xsoft.x6.entity.MeasureHouseDetail;
import com.valtefen.xsoft.x6.entity.OwnerLogWrapper;
import com.valtefen.xsoft.x6.entity.PriceBean;
import com.valtefen.xsoft.x6.entity.PricePicture;
import com.valtefen.xsoft.x6.entity.PriceWrapper;
import com.valtefen.xsoft.x6.entity.ProjectJiesuanStatus;
import com.valtefen.xsoft.x6.entity.SaleBeforeEntity;
import com.valtefen.xsoft.x6.entity.contacts.Customer;
import com.valtefen.xsoft.x6.entity.crm.FileBean;
import com.valtefen.xsoft.x6.entity.crm.WebLocation;
import com.valtefen.xsoft.x6.entity.video.VideoToH5dBean;
import com.valtefen.xsoft.x6.features.crm.ui.activity.CustomerDetailActivity;
import com.valtefen.xsoft.x6.features.crm.ui.activity.FilePreviewActivity;
import com.valtefen.xsoft.x6.features.crm.ui.fragment.CrmWebViewFragment;
import com.valtefen.xsoft.x6.features.crm.ui.fragment.CustomerCardSelectorDialogFragment;
import com.valtefen.xsoft.x6.features.crm.ui.fragment.CustomerDetailCardFragment;
import com.valtefen.xsoft.x6.features.dynamic.adpater.DynamicImagesGridAdapter;
import com.valtefen.xsoft.x6.features.dynamic.ui.activity.PreviewDynamicImagesActivity;
import com.valtefen.xsoft.x6.features.dynamic.ui.activity.VideoPlayActivity;
import com.valtefen.xsoft.x6.features.location.ui.activity.LocationActivity;
import com.valtefen.xsoft.x6.features.location.ui.activity.ShowLocationActivity;
import com.valtefen.xsoft.x6.http.OnHttpResponseListener;
import com.valtefen.xsoft.x6.utils.DateUtil;
import com.valtefen.xsoft.x6.utils.FrescoUtil;
import com.valtefen.xsoft.x6.utils.MathUtil;
import com.valtefen.xsoft.x6.utils.MoneyUtil;
import com.android.common.adapter.BaseRecyclerViewAdapter;
import com.android.common.entity.HttpResponse;
import com.android.common.util.JsonUtil;
import com.android.common.util.ToastUtil;
import com.android.common.widget.NineGridLayout;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.HttpUrl;

import retrofit2.Call;

/**
 * The element type is Parcelable because the list mixes unrelated section beans. Card order is
 * list order. The item at index 0 is also handed to the sale-before and measure-house cards, which
 * use it as the customer only when it is a Customer. The final item is always rendered as the
 * blank card, whatever bean it holds.
 */
public class CustomerDetailCardAdapter extends BaseRecyclerViewAdapter<Parcelable,CustomerDetailCardAdapter.CardBaseViewHolder> {
    /**
     * These are hex literals, so the follow-up and reminder record types are 16 (0x10) and 17
     * (0x11), not 10 and 11. A new type must not reuse any of these values or 0x100 (256), which
     * marks the blank card.
     */
    private static final int VIEW_TYPE_HEADER = 0x00000001;
    private static final int VIEW_TYPE_DATAS = 0x00000002;
    private static final int VIEW_TYPE_SHOUQIAN = 0x00000003;
    private static final int VIEW_TYPE_LIANGFANG = 0x00000004;
    private static final int VIEW_TYPE_DESIGN = 0x00000005;
    private static final int VIEW_TYPE_PRICE = 0x00000006;
    private static final int VIEW_TYPE_CONTRACT = 0x00000007;
    private static final int VIEW_TYPE_CONSTRUCTION_LOG = 0x00000008;
    private static final int VIEW_TYPE_OWNER_LOG = 0x00000009;
    private static final int VIEW_TYPE_FOLLOW_RECORD = 0x00000010;
    private static final int VIEW_TYPE_REMIND_RECORD = 0x00000011;
    /**
     * Used only for the last position in the list. It is never mapped from a bean class, and no
     * bind branch exists for it.
     */
    private static final int VIEW_TYPE_EMPTY = 0x100;


    /**
     * The owning fragment. It is passed to every card that can start a reload, set a refresh type,
     * show a selector dialog or start an activity. The header card gets only the context.
     */
    private CustomerDetailCardFragment fragment;

    /**
     * The cast from List<? extends Parcelable> is unchecked. Because of erasure it succeeds for
     * any list, and no element is checked here.
     */
    public CustomerDetailCardAdapter(Context context, CustomerDetailCardFragment fragment, List<? extends Parcelable> data) {
        super(context, (List<Parcelable>) data);
        this.fragment = fragment;
    }

    @Override
    public CardBaseViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        // Each view type maps to one layout and one holder. The two log types share the log layout
        // and the two record types share the record layout; their binders branch on the item's
        // class or category instead.
        if (viewType == VIEW_TYPE_HEADER) {
            ListCustomerDetailCardHeaderBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.list_customer_detail_card_header, parent, false);
            return new HeaderViewHolder(binding);
        } else if (viewType == VIEW_TYPE_DATAS) {
            ListCustomerDetailDatasBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.list_customer_detail_datas, parent, false);
            return new DatasViewHolder(binding);
        } else if (viewType == VIEW_TYPE_SHOUQIAN) {
            ListCustomerDetailShouqianBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.list_customer_detail_shouqian, parent, false);
            return new ShouQianViewHolder(binding);
        } else if (viewType == VIEW_TYPE_LIANGFANG) {
            ListCustomerDetailLiangfangBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.list_customer_detail_liangfang, parent, false);
            return new LiangFangViewHolder(binding);
        } else if (viewType == VIEW_TYPE_DESIGN) {
            ListCustomerDetailDesignBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.list_customer_detail_design, parent, false);
            return new DesignViewHolder(binding);
        } else if (viewType == VIEW_TYPE_PRICE) {
            ListCustomerDetailPriceBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.list_customer_detail_price, parent, false);
            return new PriceViewHolder(binding);
        } else if (viewType == VIEW_TYPE_CONTRACT) {
            ListCustomerDetailContractBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.list_customer_detail_contract, parent, false);
            return new ContractViewHolder(binding);
        } else if (viewType == VIEW_TYPE_CONSTRUCTION_LOG || viewType == VIEW_TYPE_OWNER_LOG) {
            ListCustomerDetailLogBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.list_customer_detail_log, parent, false);
            return new LogViewHolder(binding);
        } else if (viewType == VIEW_TYPE_FOLLOW_RECORD || viewType == VIEW_TYPE_REMIND_RECORD) {
            ListCustomerDetailRecordBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.list_customer_detail_record, parent, false);
            return new RecordViewHolder(binding);
        } else if (viewType == VIEW_TYPE_EMPTY) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.list_customer_detail_item_empty, parent, false);
            return new EmptyViewHolder(view);
        }
        // Reached only for a view type missing from this chain. Every value getItemViewType
        // returns has a branch above.
        return null;
    }

    @Override
    public void onBindDefaultViewHolder(CardBaseViewHolder holder, int position) {
        // getItemViewType is re-evaluated in each branch, so the cast below always matches the
        // holder that onCreateDefaultViewHolder built for the same type. The blank type has no
        // branch, so that card is left as inflated.
        Parcelable parcelable = getItem(position);
        if (getItemViewType(position) == VIEW_TYPE_HEADER) {
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
            // Any bean that matches none of the known section classes arrives here.
            // HeaderViewHolder acts only when that bean is a Customer.
            headerViewHolder.onBind(parcelable,getContext());
        } else if (getItemViewType(position) == VIEW_TYPE_DATAS) {
            DatasViewHolder datasViewHolder = (DatasViewHolder) holder;
            datasViewHolder.onBind(parcelable,getContext(),fragment);
        } else if (getItemViewType(position) == VIEW_TYPE_SHOUQIAN) {
            ShouQianViewHolder shouQianViewHolder = (ShouQianViewHolder) holder;
            // Besides its own bean, the card receives getItem(0). ShouQianViewHolder reads it only
            // to fill in a missing customer id, and only when it is a Customer.
            shouQianViewHolder.onBind(parcelable,getContext(),fragment,getItem(0));
        } else if (getItemViewType(position) == VIEW_TYPE_LIANGFANG) {
            LiangFangViewHolder liangFangViewHolder=(LiangFangViewHolder)holder;
            // Like the sale-before card, the measure-house card receives getItem(0). Its add-mode
            // button uses that item's id as customerID when it is a Customer.
            liangFangViewHolder.onBind(parcelable,getContext(),fragment,getItem(0));
        } else if (getItemViewType(position) == VIEW_TYPE_DESIGN) {
            DesignViewHolder designViewHolder=(DesignViewHolder)holder;
            // The design card gets neither the adapter nor its position. Picking another scheme
            // asks the fragment to fetch that scheme's detail instead of re-binding in place.
            designViewHolder.onBind(parcelable,fragment);
        } else if (getItemViewType(position) == VIEW_TYPE_PRICE) {
            PriceViewHolder priceViewHolder=(PriceViewHolder)holder;
            // The price and contract cards get this adapter and their own position. Choosing
            // another entry in the selector can then call notifyItemChanged on just this card.
            priceViewHolder.onBind(parcelable,fragment,this,position);
        } else if (getItemViewType(position) == VIEW_TYPE_CONTRACT) {
            ContractViewHolder contractViewHolder=(ContractViewHolder) holder;
            contractViewHolder.onBind(parcelable,fragment,this,position);
        } else if (getItemViewType(position) == VIEW_TYPE_CONSTRUCTION_LOG || getItemViewType(position) == VIEW_TYPE_OWNER_LOG) {
            LogViewHolder logViewHolder=(LogViewHolder) holder;
            // Both log types share one holder. LogViewHolder.onBind checks whether the bean is a
            // construction log or an owner log.
            logViewHolder.onBind(parcelable,fragment,this,position);
        } else if (getItemViewType(position) == VIEW_TYPE_FOLLOW_RECORD || getItemViewType(position) == VIEW_TYPE_REMIND_RECORD) {
            RecordViewHolder recordViewHolder=(RecordViewHolder) holder;
            // Both record types share one holder. RecordViewHolder.onBind switches its text and
            // colours on the record's category, not on the view type.
            recordViewHolder.onBind(parcelable,fragment,this,position);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The last position is always the blank card. With six items, indices 0 to 4 show section
        // cards and index 5 is blank, even if a section bean sits there.
        if(getData()!=null && position==(getData().size()-1)){
            return VIEW_TYPE_EMPTY;
        }
        // Classes are tested in this order. Any bean that none of them matches, such as a
        // Customer, becomes the header card.
        Parcelable bean = getItem(position);
        if (bean instanceof CustomerProfile) {
            return VIEW_TYPE_DATAS;
        } else if (bean instanceof SaleBeforeEntity) {
            return VIEW_TYPE_SHOUQIAN;
        } else if (bean instanceof MeasureHouseData) {
            return VIEW_TYPE_LIANGFANG;
        } else if (bean instanceof DesignWrapper) {
            return VIEW_TYPE_DESIGN;
        } else if (bean instanceof PriceWrapper) {
            return VIEW_TYPE_PRICE;
        } else if (bean instanceof ContractWrapper) {
            return VIEW_TYPE_CONTRACT;
        } else if (bean instanceof CustomerRecordEntity){
            // Only category 1 selects the reminder type; every other value, including 0, selects
            // the follow-up type. For example, category 0 gives 16 and category 1 gives 17.
            int category = ((CustomerRecordEntity) bean).getCategary();
            return category==1?VIEW_TYPE_REMIND_RECORD:VIEW_TYPE_FOLLOW_RECORD;
        }else if (bean instanceof OwnerLogWrapper) {
            return VIEW_TYPE_OWNER_LOG;
        } else if (bean instanceof ConstructionLogWrapper) {
            return VIEW_TYPE_CONSTRUCTION_LOG;
        }
        return VIEW_TYPE_HEADER;
    }

    /**
     * Base holder for every card. It provides the selector-overlay toggle, the nine-grid image
     * binder, the settlement check and the record-page launcher that the subclasses call.
     */
    static class CardBaseViewHolder  extends BaseViewHolder{
        public CardBaseViewHolder(View itemView) {
            super(itemView);
        }
        /**
         * Callers pass hide as true when their list has at most one entry. The overlay and the
         * switch button therefore appear only when there is something to switch to.
         */
        public void hideFilterImage(boolean hide,ImageView imageView, View btn) { //hide==false时，显示遮盖筛选图层，btn可见
            imageView.setVisibility(hide?View.GONE:View.VISIBLE);
            btn.setVisibility(!hide?View.VISIBLE:View.GONE);
        }

        /**
         * Callback for checkJiesuanStatus. onSuccess always receives null, and onFailed receives
         * the text that the callers show as a long toast.
         */
        public interface OnCheckResultListener {
            void onSuccess(Object response);
            void onFailed(String errorMsg);
        }

        /**
         * The grid adapter is created on the first bind only. Later binds of a recycled holder
         * just swap its data. The click listener reads the adapter's current data, not the list
         * captured at creation, so it stays in step. The context captured on the first bind is
         * kept for all later clicks.
         */
        public void setNormalImageList(NineGridLayout view, ArrayList<Object> images, Context mContext) {
            if (images != null) {
                images.size();
            }
            if (view.getAdapter() == null) {
                final DynamicImagesGridAdapter adapter = new DynamicImagesGridAdapter(mContext, images);
                view.setAdapter(adapter);
                view.setOnItemClickListener(new NineGridLayout.OnItemClickListener() {
                    @Override
                    public void onItemClick(NineGridLayout parent, View view, int position) {
                        Context context = mContext;
                        Object object=adapter.getItem(position);
                        // A tapped video opens the player directly, and no image preview is built.
                        if(object instanceof VideoToH5dBean){
                            Intent intent=VideoPlayActivity.newIntent(context,(VideoToH5dBean)object);
                            context.startActivity(intent);
                        }else{
                            // If the grid's first entry is a video, it is left out of the preview
                            // list and the tapped index moves down by one. For example, with
                            // [video, a, b], tapping b at position 2 opens the preview at index 1.
                            // The data cannot be empty here, because a click needs at least one
                            // cell.
                            boolean firstisVideo=false;
                            ArrayList<Object> objectArrayList=new ArrayList<>();
                            if(adapter.getData().get(0) instanceof VideoToH5dBean){
                                for(int i=1;i<adapter.getData().size();i++){
                                    objectArrayList.add(adapter.getData().get(i));
                                }
                                firstisVideo=true;
                            }else{
                                objectArrayList.addAll(adapter.getData());
                            }

                            // The remaining entries are serialized with Gson, so
                            // PreviewDynamicImagesActivity receives the list as a JSON string plus
                            // the starting index.
                            context.startActivity(PreviewDynamicImagesActivity.newIntent(context, new Gson().toJson(objectArrayList), firstisVideo?(position-1):position));
                        }

                    }
                });
            } else {
                // Recycled holder path. The existing adapter and its listener are reused, and only
                // the data is replaced.
                DynamicImagesGridAdapter adapter = (DynamicImagesGridAdapter) view.getAdapter();
                adapter.setData(images);
            }
        }
        /**
         * Posts customer_id to the settlement-status endpoint asynchronously, so the listener
         * fires later on the HTTP callback, not before this method returns. The add buttons on the
         * price and contract cards depend on it: they open their H5 page only from onSuccess.
         */
        public void checkJiesuanStatus(long customer_id, OnCheckResultListener listener){
            Map<String, Object> params = new HashMap<>();
            params.put("customer_id", customer_id);
            Call<HttpResponse<ProjectJiesuanStatus>> call = AppRetrofitFactory.getApiService().checkProjectJiesuanStatus(params);
            call.enqueue(new OnHttpResponseListener<ProjectJiesuanStatus>(){
                @Override
                public void onResponse(ProjectJiesuanStatus response, String message) {
                    if(response!=null){
                        // The external acceptance flag is tested before the internal one. When
                        // both equal 1, only the external message is reported; the page is allowed
                        // only when neither equals 1.
                        if(response.getCrm_is_accept()==1){
                            listener.onFailed("外部项目结算已采纳，请取消采纳后操作");
                        }else if(response.getSettle_is_accept()==1){
                            listener.onFailed("内部项目结算已采纳，请取消采纳后操作");
                        }else{
                            listener.onSuccess(null);
                        }
                    }else{
                        // A null status body counts as a blocked project, not a success, so a
                        // missing response never opens the add page.
                        listener.onFailed("项目结算已采纳，请取消采纳后操作");
                    }

                }

                @Override
                public void onErrorResponse(String message, boolean otherLogin, int code) {
                    // A network or server error passes its message through unchanged, so the
                    // caller's toast shows that text.
                    listener.onFailed(message);
                }
            });
        }
        /**
         * Opens the H5 log-entry page for a customer. A recordtype of 1 sends option "40", the
         * reminder type name and currentIndex "1". Any other value sends option "17", the
         * quick-record name and currentIndex equal to recordtype; for example, 0 gives
         * currentIndex "0".
         */
        public void toLogAndRecordView(Context context,long customerId,int recordtype) {
            HttpUrl.Builder builder = AppConstants.HttpConfig.BASE_HTTP_URL.newBuilder();
            builder.addPathSegment("H5/#/crm/customer/log/add");
            builder.addQueryParameter("customerID", "" + customerId);
            builder.addQueryParameter("from", "customerDetail");
            builder.addQueryParameter("option",recordtype==1?"40":"17");
            builder.addQueryParameter("typeName",recordtype==1?"提醒记录":"快速记录");
            builder.addQueryParameter("currentIndex",String.valueOf(recordtype));
            // The title argument is empty, and the page opens as a new activity from the given
            // context, not inside the current fragment.
            Intent intent =  CrmWebViewFragment.newIntent(context, "", builder.build());
            context.startActivity(intent);
        }


    }

    /**
     * Top card for the Customer bean: stage, clue mark, address, a map with a marker, and buttons
     * for navigating to the site or setting the location.
     */
    static class HeaderViewHolder extends CardBaseViewHolder {
        ListCustomerDetailCardHeaderBinding binding;

        public HeaderViewHolder(ListCustomerDetailCardHeaderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Zoom and scale controls are turned off once per holder. The map's second child is
            // hidden only when it is an ImageView or ZoomControls, so other child types stay
            // visible.
            binding.bdMapview.showZoomControls(false);
            binding.bdMapview.showScaleControl(false);
            View child = binding.bdMapview.getChildAt(1);
            if(child!=null && (child instanceof ImageView || child instanceof ZoomControls)){
                child.setVisibility(View.INVISIBLE);
            }
        }

        /**
         * Only a Customer bean is bound. For any other bean every view keeps whatever a previous
         * bind left in it.
         */
        void onBind(Parcelable parcelable, Context context) {
            if (parcelable instanceof Customer) {
                Customer customer=(Customer)parcelable;
                // The stage text is set first. An empty stage is then replaced by the "未设置"
                // placeholder and its colour, while a non-empty one keeps its text and gets the
                // stage colour.
                binding.tvStage.setText(customer.getStage());
                if (TextUtils.isEmpty(customer.getStage())){
                    setTVTextAndColor(binding.tvStage,null);
                }else{
                    binding.tvStage.setTextColor(Color.parseColor("#4C8840"));
                }

                // The clue mark follows the same pattern: placeholder when empty, otherwise the
                // mark colour.
                binding.tvMarkStatus.setText(customer.getClue_mark_name());
                if (TextUtils.isEmpty(customer.getClue_mark_name())){
                    setTVTextAndColor(binding.tvMarkStatus,null);
                }else{
                    binding.tvMarkStatus.setTextColor(Color.parseColor("#2E4EA8"));
                }
              // With no address, both the address line and the go-here row are hidden, so the
              // go-here click cannot be reached. With an address, both are shown again so a
              // recycled holder does not keep them hidden.
              if (TextUtils.isEmpty(customer.getLocation_address())){
                  binding.tvLocationAddress.setVisibility(View.GONE);
                  binding.llGoHere.setVisibility(View.GONE);
              }else{
                  binding.tvLocationAddress.setVisibility(View.VISIBLE);
                  binding.llGoHere.setVisibility(View.VISIBLE);
                  binding.tvLocationAddress.setText(customer.getLocation_address());
              }
                // Turns on the my-location layer on the Baidu map, separately from the customer
                // marker added below.
                binding.bdMapview.getMap().setMyLocationEnabled(true);
                LatLngAddress latLngAddress=null;
                // A longitude of exactly 0 means no coordinates. No marker is placed, and the
                // go-here click shows the no-location toast. Latitude is not checked, so a point
                // with latitude 0 and a non-zero longitude is still marked.
                if (customer.getLongitude()!=0){
                    latLngAddress=new LatLngAddress();
                    latLngAddress.setAddress(customer.getLocation_address());
                    latLngAddress.setLongitude(customer.getLongitude());
                    latLngAddress.setLatitude(customer.getLatitude());
                    markLocation(latLngAddress,context);
                }
                // A final copy for the anonymous listener; it is null whenever the longitude check
                // above failed.
                final LatLngAddress finalLatLngAddress = latLngAddress;

                binding.llGoHere.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // With a null context nothing happens; otherwise the click chooses between
                        // the no-location toast and ShowLocationActivity.
                        if(context!=null){
                            if(finalLatLngAddress==null){
                                ToastUtil.showLongToast(context,context.getString(R.string.string_no_location));
                            }else{
                                context.startActivity(ShowLocationActivity.newIntent(context, finalLatLngAddress));
                            }
                        }
                    }
                });

                binding.tvMarkStatus.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The mark click is forwarded only when the context is
                        // CustomerDetailActivity; any other host ignores it.
                        if (context instanceof CustomerDetailActivity) {
                            ((CustomerDetailActivity) context).onClickMark();
                        }
                    }
                });

                binding.tvStage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The stage click likewise reaches the activity only when the context is
                        // CustomerDetailActivity.
                        if (context instanceof CustomerDetailActivity) {
                            ((CustomerDetailActivity) context).onStageClicked();
                        }
                    }
                });
                binding.tvToSetLocation.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // startActivityForResult needs an Activity, so with any other context the
                        // click does nothing. The result comes back to that activity under
                        // CustomerDetailCardFragment.REQUEST_SET_LOCATION.
                        if (context instanceof Activity) {
                            WebLocation webLocation = new WebLocation();
                            // The current coordinates are passed only when an address string
                            // exists. Otherwise LocationActivity receives a WebLocation with its
                            // fields at their defaults.
                            if (!TextUtils.isEmpty(customer.getLocation_address())) {
                                webLocation.setLatitude(customer.getLatitude());
                                webLocation.setLongitude(customer.getLongitude());
                            }

                            Intent intent = new Intent(context, LocationActivity.class);
                            // The target activity receives two extras: the literal "callback"
                            // under key "callback", and the WebLocation under key "WebLocation".
                            intent.putExtra("callback", "callback");
                            intent.putExtra("WebLocation",webLocation);
                            ((Activity) context).startActivityForResult(intent, CustomerDetailCardFragment.REQUEST_SET_LOCATION);
                        }
                    }
                });
            }
        }

        /**
         * Centres the map on the point at zoom level 15 with animation, then adds one marker whose
         * icon is rendered from layout_map_mark_view. The address becomes the marker's title.
         */
        private void markLocation(LatLngAddress address,Context context){
            LatLng latLng=new LatLng(address.getLatitude(),address.getLongitude());
            // 设置地图中心点以及缩放级别
            MapStatusUpdate statusUpdate = MapStatusUpdateFactory.newLatLngZoom(latLng, 15f);
            binding.bdMapview.getMap().animateMapStatus(statusUpdate);
            //构建Marker图标
            View view = LayoutInflater.from(context).inflate(R.layout.layout_map_mark_view, null);
            // fromView draws the inflated layout into a bitmap, so the marker shows that layout,
            // not a default pin.
            BitmapDescriptor markerIcon=BitmapDescriptorFactory.fromView(view);
            //构建MarkerOption，用于在地图上添加Marker
            OverlayOptions markerOptions = new MarkerOptions()
                    .position(latLng)
                    .icon(markerIcon)
                    .title(address.getAddress());
            //在地图上添加Marker，并显示
            List<OverlayOptions> list = new ArrayList<>();
            list.add(markerOptions);
            // addOverlays takes a list, so the single marker is wrapped in a one-element list.
            binding.bdMapview.getMap().addOverlays(list);
        }
    }

    /**
     * Profile card built from CustomerProfile: areas, house and project types, source, WeChat
     * status, and an edit button gated by permission.
     */
    static class DatasViewHolder extends CardBaseViewHolder {
        ListCustomerDetailDatasBinding binding;

        public DatasViewHolder(ListCustomerDetailDatasBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void onBind(Parcelable parcelable, Context context, CustomerDetailCardFragment fragment) {
            if (parcelable instanceof CustomerProfile) {
                CustomerProfile profile = (CustomerProfile) parcelable;
                // When the bean is flagged for refresh, binding itself asks the fragment to reload
                // the profile and shows progress. The fields below are still filled from the
                // current bean.
                if (profile.isRefresh()) {
                    fragment.refreshCustomerProfile();
                    binding.loadingView.showProgress(true);
                } else {
                    if (TextUtils.isEmpty(profile.getErrorMsg())) {
                        binding.loadingView.hide();
                    } else {
                        // An error message containing 空空如也 selects the empty-data drawable; any
                        // other non-empty message selects the error drawable. Unlike the other
                        // cards, this one passes an empty string as the shown text.
                        binding.loadingView.showMessage(profile.getErrorMsg().contains("空空如也")?R.drawable.ic_dynamic_empty_data:R.drawable.ic_dynamic_error, "");
                    }
                }

                // An area that is empty or exactly "0" shows the placeholder. Otherwise the value
                // with "m" appended is passed with "2" to MathUtil.formatShangJiaoBiao. A value
                // such as "0.0" does not equal "0", so it is shown.
                if (!TextUtils.isEmpty(profile.getArch_area()) && !profile.getArch_area().equals("0")) {
                        binding.tvBuildUpArea.setText(MathUtil.formatShangJiaoBiao(profile.getArch_area()+"m","2"));
                }else{
                    setTVTextAndColor(binding.tvBuildUpArea,null);
                }
                if (!TextUtils.isEmpty(profile.getActual_area()) && !profile.getActual_area().equals("0")) {
                        binding.tvFloorArea.setText(MathUtil.formatShangJiaoBiao(profile.getActual_area()+"m","2"));
                }else{
                    setTVTextAndColor(binding.tvFloorArea,null);
                }

                // setTVTextAndColor shows the placeholder and its colour for null or empty text,
                // so these five fields need no separate checks.
                setTVTextAndColor(binding.tvHouseType, profile.getHouse_type());
                setTVTextAndColor(binding.tvHuType, profile.getDwelling_type());
                setTVTextAndColor(binding.tvProjType, profile.getCustomer_type());
                setTVTextAndColor(binding.tvYewuType, profile.getBusiness_type());
                setTVTextAndColor(binding.tvSource, profile.getData_from());
                // A WX_status of 1 shows one label; any other value, including 0, shows the other.
                binding.tvWechat.setText(profile.getWX_status()==1?"已加":"未加");
                // Access to the update path both shows the edit icon and enables the button.
                // Without it the icon is gone and the button is disabled, so the click area cannot
                // open the page either.
                if(DaoHelper.getCrmPermissionsDao().isPermissions("/m/customer/update")){
                    binding.ivEdit.setVisibility(View.VISIBLE);
                    binding.btnEdit.setEnabled(true);
                }else{
                    binding.ivEdit.setVisibility(View.GONE);
                    binding.btnEdit.setEnabled(false);
                }
                binding.btnEdit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Marks the profile section for refresh on the fragment before the edit
                        // page opens. With a null fragment the page still opens.
                        if (fragment != null) {
                            fragment.setRefreshType(CustomerDetailCardFragment.REFRESH_TYPE_CUSTOMER_PROFILE);
                        }
                        HttpUrl.Builder builder = AppConstants.HttpConfig.BASE_HTTP_URL.newBuilder();
                        builder.addPathSegment("H5/#/crm/add");
                        // The page gets the profile's customer id, a fixed customer type, the edit
                        // operation and customerDetail as its source.
                        builder.addQueryParameter("customer_id", "" + profile.getCustomerId());
                        builder.addQueryParameter("customer_type", "customer");
                        builder.addQueryParameter("operate_type", "edit");
                        builder.addQueryParameter("from", "customerDetail");
                        Intent intent = CrmWebViewFragment.newIntent(context, "", builder.build());
                        context.startActivity(intent);
                    }
                });

            }
        }
    }


    /**
     * Sale-before card built from SaleBeforeEntity: the latest arrangement, stage and success
     * rate, visit and deposit dates, and amounts.
     */
    static class ShouQianViewHolder extends CardBaseViewHolder {
        ListCustomerDetailShouqianBinding binding;

        public ShouQianViewHolder(ListCustomerDetailShouqianBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void onBind(Parcelable parcelable, Context context, CustomerDetailCardFragment fragment,Parcelable customer) {
            if (parcelable instanceof SaleBeforeEntity) {
                SaleBeforeEntity entity = (SaleBeforeEntity) parcelable;
                // When flagged for refresh, binding asks the fragment to reload the sale-before
                // data and shows progress. Unlike the profile card, an error shows its message
                // text as well as the drawable.
                if (entity.isRefresh()) {
                    fragment.refreshSaleBeforeData();
                    binding.loadingView.showProgress(true);
                } else {
                    if (TextUtils.isEmpty(entity.getErrorMsg())) {
                        binding.loadingView.hide();
                    } else {
                        binding.loadingView.showMessage(entity.getErrorMsg().contains("空空如也")?R.drawable.ic_dynamic_empty_data:R.drawable.ic_dynamic_error, entity.getErrorMsg());
                    }
                }

                // A null or empty arrangement list hides the block. Otherwise only the entry at
                // index 0 is shown, with its creation time formatted as yyyy-MM-dd.
                if(entity.getArrange_list()==null || entity.getArrange_list().size() == 0){
                    binding.clArrange.setVisibility(View.GONE);
                }else{
                    binding.clArrange.setVisibility(View.VISIBLE);
                    ArrangeEntity arrangeEntity=entity.getArrange_list().get(0);
                    binding.tvLiangfangDate.setText(DateUtil.getDateString("yyyy-MM-dd",arrangeEntity.getCreate_time()));
                    binding.tvOrderStatus.setText(arrangeEntity.getSchedule_theme());
                    binding.tvDescription.setText(arrangeEntity.getSchedule_describe());
                }

                // Composes the stage line. For example, a name "A", state "B" and rate 30 give
                // "A(B  成单率30%)". With an empty name, a placeholder in the placeholder colour is
                // shown instead.
                if(!TextUtils.isEmpty(entity.getStage_name())){
                    StringBuilder builder=new StringBuilder();
                    builder.append(entity.getStage_name());
                    builder.append("(");
                    builder.append(entity.getStage_state());
                    builder.append("  ");
                    builder.append("成单率");
                    builder.append(entity.getSucceed_rate());
                    builder.append("%)");
                    binding.tvShouqianStage.setText(builder);
                    binding.tvShouqianStage.setTextColor(Color.parseColor("#1a1a1a"));
                }else{
                    binding.tvShouqianStage.setText("未设置");
                    binding.tvShouqianStage.setTextColor(Color.parseColor("#999999"));
                }

                // Each date passes through DateUtil.getDateYMD. An empty result shows the
                // placeholder.
                setTVTextAndColor(binding.tvDingjinYingjiaoDate,DateUtil.getDateYMD(entity.getDeposit_time()));
                setTVTextAndColor(binding.tvShangmenFirst,DateUtil.getDateYMD(entity.getFirst_time()));
                setTVTextAndColor(binding.tvTvShangmenSecondDate,DateUtil.getDateYMD(entity.getSecond_time()));
                // Both amounts share one try. If either string fails to parse (null throws
                // NullPointerException, non-numeric text throws NumberFormatException), both
                // fields show the placeholder, even after the first one has shown a value.
                try {
                    setTVTextAndColor(binding.tvDingjinYingjiao, MoneyUtil.formateRMBPrice(Double.parseDouble(entity.getEarnest_amount())));
                    setTVTextAndColor(binding.tvDingjingYijiao,MoneyUtil.formateRMBPrice(Double.parseDouble(entity.getReceivables_amount())));
                } catch (Exception e) {
                    setTVTextAndColor(binding.tvDingjinYingjiao,null);
                    setTVTextAndColor(binding.tvDingjingYijiao,null);
                }

                // A customer id of 0 is filled in from the first list item when that is a
                // Customer. This changes the bean itself, so later binds and both click handlers
                // see the filled-in id.
                if (entity.getCustomer_id()==0){
                    if(customer instanceof Customer){
                        entity.setCustomer_id(((Customer)customer).getId());
                    }

                }
                binding.btnEdit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (fragment != null) {
                            fragment.setRefreshType(CustomerDetailCardFragment.REFRESH_TYPE_SALE_BEFORE);
                        }
                        HttpUrl.Builder builder = AppConstants.HttpConfig.BASE_HTTP_URL.newBuilder();
                        builder.addPathSegment("H5/#/presale/edit");
                        builder.addQueryParameter("customerID", "" + entity.getCustomer_id());
                        // A negative id is sent as "0"; any other id is sent as is.
                        builder.addQueryParameter("id", entity.getId() >= 0?"" + entity.getId():"0");
                        builder.addQueryParameter("operate", "edit");
                        builder.addQueryParameter("is_editable", "0");
                        builder.addQueryParameter("from", "customerDetail");
                        Intent intent = CrmWebViewFragment.newIntent(context, "", builder.build());
                        context.startActivity(intent);
                    }
                });
                binding.ivAdd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // An id of 0 marks empty data. The add click then returns before setting
                        // the refresh type or opening a page.
                        if(entity.getId() == 0){
                            //空数据
                            return;
                        }
                        if (fragment != null) {
                            fragment.setRefreshType(CustomerDetailCardFragment.REFRESH_TYPE_SALE_BEFORE);
                        }
                        HttpUrl.Builder builder = AppConstants.HttpConfig.BASE_HTTP_URL.newBuilder();
                        builder.addPathSegment("H5/#/presale/schedule/add");
                        builder.addQueryParameter("customerID", "" + entity.getCustomer_id());
                        // The schedule page receives both the customer id and this record's id as
                        // presaleID.
                        builder.addQueryParameter("presaleID", "" + entity.getId());
                        builder.addQueryParameter("from", "customerDetail");
                        Intent intent = CrmWebViewFragment.newIntent(context, "", builder.build());
                        context.startActivity(intent);
                    }
                });
            }
        }
    }

    /**
     * Measure-house card built from MeasureHouseData. It switches between add mode and edit mode
     * and shows measurement counts, layout, area and status badges.
     */
    static class LiangFangViewHolder extends CardBaseViewHolder {
        ListCustomerDetailLiangfangBinding binding;

        public LiangFangViewHolder(ListCustomerDetailLiangfangBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void onBind(Parcelable parcelable, Context context, CustomerDetailCardFragment fragment,Parcelable customer) {
            if (parcelable instanceof MeasureHouseData) {
                final MeasureHouseData data = (MeasureHouseData) parcelable;
                // When flagged for refresh, binding asks the fragment to reload the measure data
                // and shows progress. The rest of the card is still filled from the current bean.
                if (data.isRefresh()) {
                    fragment.refreshMeasureHouseData();
                    binding.loadingView.showProgress(true);
                } else {
                    if (TextUtils.isEmpty(data.getErrorMsg())) {
                        binding.loadingView.hide();
                    } else {
                        binding.loadingView.showMessage(data.getErrorMsg().contains("空空如也")?R.drawable.ic_dynamic_empty_data:R.drawable.ic_dynamic_error, data.getErrorMsg());
                    }
                }
                // The record block is hidden only when both counts are 0. Otherwise each count
                // goes through its string-resource format, so normal 2 and error 0 still show the
                // block.
                if(data.getNormalCount() ==0  && data.getErrorCount() == 0){
                    binding.clMeasureRecord.setVisibility(View.GONE);
                }else{
                    binding.clMeasureRecord.setVisibility(View.VISIBLE);
                    binding.tvNormalCount.setText(String.format(context.getString(R.string.string_normal_count_format),data.getNormalCount()));
                    binding.tvErrorCount.setText(String.format(context.getString(R.string.string_error_count_format),data.getErrorCount()));
                }

                // A missing detail or one with id 0 means nothing has been measured yet. The card
                // switches to add mode: add artwork, no status badges, placeholders in the fields,
                // and the icon shown only with the create permission.
                if(data.getLs() ==null || data.getLs().getId() == 0){
                    binding.tvMeasureFinish.setVisibility(View.GONE);
                    binding.tvCustomerConfirm.setVisibility(View.GONE);
                    binding.ivEdit.setBackgroundResource(R.drawable.pic_card_measure_house_add);
                    if( DaoHelper.getCrmPermissionsDao().isPermissions("/m/customer/application/house-survey/create")){
                        binding.ivEdit.setVisibility(View.VISIBLE);
                    }else{
                        binding.ivEdit.setVisibility(View.GONE);
                    }
                    setTVTextAndColor(binding.tvLiangfangDate,null);
                    setTVTextAndColor(binding.tvHuxing,null);
                    setTVTextAndColor(binding.tvRealUseArea,null);

                }else{
                    // Edit mode: edit artwork, with the icon shown only with the edit permission.
                    // The completion and approval checks below can hide it again.
                    binding.ivEdit.setBackgroundResource(R.drawable.pic_card_edit);
                    if( DaoHelper.getCrmPermissionsDao().isPermissions("/m/customer/application/house-survey/edit")){
                        binding.ivEdit.setVisibility(View.VISIBLE);
                    }else{
                        binding.ivEdit.setVisibility(View.GONE);
                    }
                    MeasureHouseDetail measuredetail = data.getLs();
                    setTVTextAndColor(binding.tvLiangfangDate, DateUtil.getDateYMD(measuredetail.getOperate_date()));

                    // The huxing format string receives six counts in this order: room, hall,
                    // kitchen, toilet, cloakroom, balcony.
                    binding.tvHuxing.setText(String.format(context.getString(R.string.string_huxing_format), measuredetail.getRoom_num(), measuredetail.getHall_num(), measuredetail.getKitchen_num(), measuredetail.getToilet_num(), measuredetail.getCloakroom_num(), measuredetail.getBalcony_num()));
                    // The actual area is first normalised by formatDoubleString, then "m" is
                    // appended and the result passed with "2" to formatShangJiaoBiao, as on the
                    // profile card.
                    binding.tvRealUseArea.setText(MathUtil.formatShangJiaoBiao(MathUtil.formatDoubleString(measuredetail.getActual_area())+"m","2"));

                    // Each view's own text is passed back through setTVTextAndColor. This applies
                    // the filled-text colour, or the placeholder if formatting produced empty
                    // text.
                    setTVTextAndColor(binding.tvHuxing,binding.tvHuxing.getText());
                    setTVTextAndColor(binding.tvRealUseArea,binding.tvRealUseArea.getText());

                    // A completed measurement hides the edit icon whatever the permission says.
                    if (measuredetail.getIs_complete() == 1) {
                        binding.tvMeasureFinish.setVisibility(View.VISIBLE);
                        binding.ivEdit.setVisibility(View.GONE);
                    } else {
                        binding.tvMeasureFinish.setVisibility(View.GONE);
                    }

                    if (measuredetail.getIs_confirm() == 1) {
                        binding.tvCustomerConfirm.setVisibility(View.VISIBLE);
                    } else {
                        binding.tvCustomerConfirm.setVisibility(View.GONE);
                    }
                    // A wf_status of 1 shows the approval badge and also hides the edit icon. The
                    // approval badge is changed only in edit mode.
                    if (measuredetail.getWf_status() == 1) {
                        binding.tvShenpi.setVisibility(View.VISIBLE);
                        binding.ivEdit.setVisibility(View.GONE);
                    } else {
                        binding.tvShenpi.setVisibility(View.GONE);
                    }
                }
                // The button's enabled state follows the icon's final visibility. Missing
                // permission, completion or approval in progress therefore all disable the click
                // area.
                if(binding.ivEdit.getVisibility() == View.VISIBLE){
                    binding.btnEdit.setEnabled(true);
                }else{
                    binding.btnEdit.setEnabled(false);
                }
                binding.btnEdit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (fragment != null) {
                            fragment.setRefreshType(CustomerDetailCardFragment.REFRESH_TYPE_MEASURE_HOUSE);
                        }
                        HttpUrl.Builder builder = AppConstants.HttpConfig.BASE_HTTP_URL.newBuilder();
                        builder.addPathSegment("H5/#/house-survey/add");

                        // Add mode sends an empty actual_area and, only when the first list item
                        // is a Customer, that customer's id. Edit mode sends operateType edit and
                        // the customer id stored on the detail.
                        if (data.getLs() == null || data.getLs().getId() == 0) {
                            builder.addQueryParameter("actual_area", "");
                            if(customer instanceof Customer){
                                builder.addQueryParameter("customerID", "" + ((Customer)customer).getId());
                            }

                        } else {
                            builder.addQueryParameter("operateType", "edit");
                            builder.addQueryParameter("customerID", "" + data.getLs().getCustomer_id());
                        }
                        builder.addQueryParameter("from", "customerDetail");
                        Intent intent = CrmWebViewFragment.newIntent(context, "", builder.build());
                        context.startActivity(intent);
                    }
                });
                // The pictures come from getDeftail. setImagesAdpater hides the grid when no
                // picture has a first image.
                setImagesAdpater(data.getDeftail(),binding.recyclerView,context);


            }
        }
    }

    /**
     * Design card built from DesignWrapper: the selected scheme's name, style, date, designer,
     * description, badges and pictures, plus a selector for switching schemes.
     */
    static class DesignViewHolder extends CardBaseViewHolder {
        ListCustomerDetailDesignBinding binding;

        public DesignViewHolder(ListCustomerDetailDesignBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void onBind(Parcelable parcelable, CustomerDetailCardFragment fragment) {
            if (parcelable instanceof DesignWrapper) {
                final DesignWrapper wrapper = (DesignWrapper) parcelable;
                // When flagged for refresh, binding asks the fragment to reload the design list
                // and shows progress. The default title is restored only when no refresh is
                // running.
                if (wrapper.isRefresh()) {
                    fragment.refreshDesignList();
                    binding.loadingView.showProgress(true);
                } else {
                    if (TextUtils.isEmpty(wrapper.getErrorMsg())) {
                        binding.loadingView.hide();
                    } else {
                        binding.loadingView.showMessage(wrapper.getErrorMsg().contains("空空如也")?R.drawable.ic_dynamic_empty_data:R.drawable.ic_dynamic_error, wrapper.getErrorMsg());
                    }
                    binding.labelDesign.setText("设计");
                }
                // All three badges are hidden first, so a recycled holder does not keep badges
                // from an earlier customer when the new detail has no message.
                binding.tvTvDesignApprove.setVisibility(View.GONE);
                binding.tvCustomerConfirm.setVisibility(View.GONE);
                binding.tvShenpi.setVisibility(View.GONE);
                if(wrapper.getSelectDetail() !=null){
                    // Text fields are written only when a message exists. With a detail but no
                    // message, the text views keep their previous text until the tag pass at the
                    // end.
                    if(wrapper.getSelectDetail().getMessage() !=null){
                        DesignMessage message=wrapper.getSelectDetail().getMessage();
                        binding.labelDesign.setText(message.getDesign_name());
                        binding.tvDesignStyle.setText(message.getStyle());
                        binding.tvDesignDate.setText(DateUtil.getDateString("yyyy-MM-dd",message.getDesign_time()));
                        binding.tvDesigner.setText(message.getDesinger_name());
                        binding.tvSchemeDescript.setText(message.getDesc());

                        if (message.getAccepted() == 1) {
                            binding.tvTvDesignApprove.setVisibility(View.VISIBLE);
                        } else {
                            binding.tvTvDesignApprove.setVisibility(View.GONE);
                        }
                        if (message.getIs_confirm() == 1) {
                            binding.tvCustomerConfirm.setVisibility(View.VISIBLE);
                        } else {
                            binding.tvCustomerConfirm.setVisibility(View.GONE);
                        }
                        binding.tvShenpi.setVisibility(message.getWf_status()==1?View.VISIBLE:View.GONE);
                    }
                    // Pictures belong to the selected detail even when it has no message, and use
                    // the fragment's context.
                    setImagesAdpater(wrapper.getSelectDetail().getPicture(),binding.recyclerView,fragment.getContext());

                }else{
                    // With no selected detail, the picture grid is hidden outright.
                    binding.recyclerView.setVisibility(View.GONE);
                }
                // The switch overlay appears only with two or more schemes. A null list or a
                // single scheme hides it.
                hideFilterImage(wrapper.getSchemeList()==null || wrapper.getSchemeList().size()<=1,binding.ivFilter,binding.btnChangeDesignScheme);

                // The design add permission controls both the icon's visibility and its enabled
                // state. The btnAdd listener below is attached either way.
                if(DaoHelper.getCrmPermissionsDao().isPermissions("/m/customer/application/design/add")){
                    binding.ivAdd.setVisibility(View.VISIBLE);
                    binding.ivAdd.setEnabled(true);
                }else{
                    binding.ivAdd.setVisibility(View.GONE);
                    binding.ivAdd.setEnabled(false);
                }
                binding.btnAdd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (fragment != null) {
                            fragment.setRefreshType(CustomerDetailCardFragment.REFRESH_TYPE_DESIGN);
                        }
                        HttpUrl.Builder builder = AppConstants.HttpConfig.BASE_HTTP_URL.newBuilder();
                        builder.addPathSegment("H5/#/design/add");
                        builder.addQueryParameter("customerID", "" + wrapper.getCustomerId());
                        builder.addQueryParameter("from", "customerDetail");
                        // The add page receives the wrapper's customer id. It is launched from the
                        // fragment's context, not the adapter's.
                        Intent intent = CrmWebViewFragment.newIntent(fragment.getContext(), "", builder.build());
                        fragment.getContext().startActivity(intent);

                    }
                });

                binding.btnChangeDesignScheme.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // A null or empty scheme list makes the click do nothing. The overlay
                        // toggle above already hides the button for fewer than two schemes.
                        if (wrapper.getSchemeList() == null || wrapper.getSchemeList().size() == 0) {
                            return;
                        }
                        // Choosing a scheme stores its position and asks the fragment to load that
                        // scheme's detail by id. Unlike the price and contract cards, this does
                        // not call notifyItemChanged here.
                        CustomerCardSelectorDialogFragment.show(fragment.getChildFragmentManager(), (ArrayList) wrapper.getSchemeList(), new CustomerCardSelectorDialogFragment.OnCardItemSelectListener() {
                            @Override
                            public void onCardItemSelected(Parcelable parcelable, int pos) {
                                if (parcelable instanceof DesignSchemeBean) {
                                    wrapper.setSelectedPos(pos);
                                    fragment.refreshDesignDetail(((DesignSchemeBean) parcelable).getId());

                                }
                            }
                        });
                    }
                });
            }
            // Runs for every bind, even when the bean is not a DesignWrapper. Every TextView
            // tagged Content or Title that is still empty gets the placeholder.
            setTVTextAndColorByTag(binding.getRoot());
        }
    }

    /**
     * Price card built from PriceWrapper: the selected quote's name, total, template, pictures and
     * badges, plus a selector, and an add flow gated by permission and the settlement check.
     */
    static class PriceViewHolder extends CardBaseViewHolder {
        private ListCustomerDetailPriceBinding binding;

        public PriceViewHolder(ListCustomerDetailPriceBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void onBind(Parcelable parcelable, CustomerDetailCardFragment fragment, CustomerDetailCardAdapter adapter, int parentPos) {
            if (parcelable instanceof PriceWrapper) {
                final PriceWrapper wrapper = (PriceWrapper) parcelable;
                if (wrapper.isRefresh()) {
                    fragment.refreshPriceList();
                    binding.loadingView.showProgress(true);
                } else {
                    if (TextUtils.isEmpty(wrapper.getErrorMsg())) {
                        binding.loadingView.hide();
                    } else {
                        binding.loadingView.showMessage(wrapper.getErrorMsg().contains("空空如也")?R.drawable.ic_dynamic_empty_data:R.drawable.ic_dynamic_error, wrapper.getErrorMsg());
                    }
                    binding.labelPrice.setText("报价");
                }
                // The grid is hidden first and shown again only when setImagesAdpater receives at
                // least one picture, so a quote without images never keeps an earlier quote's
                // grid.
                binding.recyclerView.setVisibility(View.GONE);

                // A null or empty list shows the placeholder total and hides all badges. The title
                // shown is the one set above or a previous one.
                if(wrapper.getPriceBeanList()==null || wrapper.getPriceBeanList().size()<=0){
                    binding.tvTotalPrice.setTextColor(Color.parseColor("#999999"));
                    binding.tvTotalPrice.setText("未设置");
                    binding.tvCustomerConfirm.setVisibility(View.GONE);
                    binding.tvTvApprove.setVisibility(View.GONE);
                    binding.tvShenpi.setVisibility(View.GONE);
                }else{
                    // A negative selection is normalised to 0 and stored on the wrapper. For
                    // example, three quotes with selectedPos -1 show the first quote and keep 0
                    // for later binds.
                    if(wrapper.getSelectedPos()<0){
                        wrapper.setSelectedPos(0);
                    }
                    PriceBean priceBean=wrapper.getPriceBeanList().get(wrapper.getSelectedPos());
                    binding.labelPrice.setText(priceBean.getPrice_name());
                    binding.tvTotalPrice.setText(MathUtil.formatDoubleString(priceBean.getTotal_prices()));
                    binding.tvTotalPrice.setTextColor(Color.parseColor("#2e4da7"));
                    binding.tvPriceType.setText(priceBean.getTemp_name());
                    // The quote's image string becomes a single PricePicture labelled 报价图片.
                    // iniPictures runs after setImgs, so the picture object is prepared from that
                    // string before the grid uses it. The quote's image name is kept for file
                    // previews.
                    if(!TextUtils.isEmpty(priceBean.getImgs())) {
                        PricePicture pictures = new PricePicture();
                        pictures.setImgs(priceBean.getImgs());
                        pictures.iniPictures();
                        pictures.setType_name("报价图片");
                        pictures.setImgs_name(priceBean.getImgs_name());
                        List<PricePicture> data = new ArrayList<>();
                        data.add(pictures);

                        setImagesAdpater(data,binding.recyclerView,fragment.getContext());
                    }


                    if(priceBean.getIs_approve()==1){
                        binding.tvTvApprove.setVisibility(View.VISIBLE);
                    }else{
                        binding.tvTvApprove.setVisibility(View.GONE);
                    }
                    // This second check decides the badge. It is visible when is_take or
                    // is_approve equals 1, and hidden only when neither does.
                    if(priceBean.getIs_take()==1 || priceBean.getIs_approve()==1){
                        binding.tvTvApprove.setVisibility(View.VISIBLE);
                    }else{
                        binding.tvTvApprove.setVisibility(View.GONE);
                    }

                    // The customer-confirmed and approval badges each depend on one flag equal to
                    // 1 on the selected quote.
                    if(priceBean.getConfirmed() ==1){
                        binding.tvCustomerConfirm.setVisibility(View.VISIBLE);
                    }else{
                        binding.tvCustomerConfirm.setVisibility(View.GONE);
                    }
                    binding.tvShenpi.setVisibility(priceBean.getWf_status() == 1? View.VISIBLE:View.GONE);
                }

                // The selector overlay appears only with two or more quotes.
                hideFilterImage(wrapper.getPriceBeanList()==null || wrapper.getPriceBeanList().size()<=1, binding.ivFilter, binding.btnChangePriceItem);
                binding.btnChangePriceItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (wrapper.getPriceBeanList() == null || wrapper.getPriceBeanList().size() == 0) {
                            return;
                        }
                        // Choosing a quote stores its position on the wrapper and re-binds only
                        // this card's position, so the block above shows the new quote without
                        // reloading.
                        CustomerCardSelectorDialogFragment.show(fragment.getChildFragmentManager(), (ArrayList) wrapper.getPriceBeanList(), new CustomerCardSelectorDialogFragment.OnCardItemSelectListener() {
                            @Override
                            public void onCardItemSelected(Parcelable parcelable, int pos) {
                                if (parcelable instanceof PriceBean) {
                                    wrapper.setSelectedPos(pos);
                                    adapter.notifyItemChanged(parentPos);
                                }
                            }
                        });
                    }
                });
                // The price add permission controls the icon's visibility and enabled state. The
                // btnAdd listener below is attached either way.
                if(DaoHelper.getCrmPermissionsDao().isPermissions("/m/customer/application/price/add")){
                    binding.ivAdd.setVisibility(View.VISIBLE);
                    binding.ivAdd.setEnabled(true);
                }else{
                    binding.ivAdd.setVisibility(View.GONE);
                    binding.ivAdd.setEnabled(false);
                }
                binding.btnAdd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // With no fragment, the click returns before setting a refresh type or
                        // running the settlement check.
                        if (fragment == null) {
                            return;
                        }
                        fragment.setRefreshType(CustomerDetailCardFragment.REFRESH_TYPE_PRICE);
                        // The add page opens only after the asynchronous settlement check
                        // succeeds. A failure shows its message as a long toast on the fragment's
                        // base activity.
                        checkJiesuanStatus(wrapper.getCustomerId(),new OnCheckResultListener(){
                            @Override
                            public void onSuccess(Object response) {
                                HttpUrl.Builder builder = AppConstants.HttpConfig.BASE_HTTP_URL.newBuilder();
                                builder.addPathSegment("H5/#/price/add");
                                builder.addQueryParameter("customerID", "" + wrapper.getCustomerId());
                                builder.addQueryParameter("from", "customerDetail");
                                Intent intent = CrmWebViewFragment.newIntent(fragment.getContext(), "", builder.build());
                                fragment.getContext().startActivity(intent);
                            }

                            @Override
                            public void onFailed(String errorMsg) {
                                ToastUtil.showLongToast(fragment.getBaseActivity(),errorMsg);
                            }
                        });
                    }
                });
            } else {
                // Any bean other than a PriceWrapper shows the error drawable with the fixed text
                // 出错, and no other field is touched.
                binding.loadingView.showMessage(R.drawable.ic_dynamic_error, "出错");
            }
            setTVTextAndColorByTag(binding.getRoot());
        }
    }

    /**
     * Contract card built from ContractWrapper: the selected contract's amount, type, signer,
     * total of changes, photos and attachments, and status badges.
     */
    static class ContractViewHolder extends CardBaseViewHolder {
        ListCustomerDetailContractBinding binding;

        public ContractViewHolder(ListCustomerDetailContractBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void onBind(Parcelable parcelable, CustomerDetailCardFragment fragment, CustomerDetailCardAdapter adapter, int parentPos) {
            if (parcelable instanceof ContractWrapper) {
                  final ContractWrapper wrapper = (ContractWrapper) parcelable;
                // When flagged for refresh, binding asks the fragment to reload the contract list
                // and shows progress. The default title is restored only when no refresh is
                // running.
                if (wrapper.isRefresh()) {
                    fragment.refreshContractList();
                    binding.loadingView.showProgress(true);
                } else {
                    if (TextUtils.isEmpty(wrapper.getErrorMsg())) {
                        binding.loadingView.hide();
                    } else {
                        binding.loadingView.showMessage(wrapper.getErrorMsg().contains("空空如也")?R.drawable.ic_dynamic_empty_data:R.drawable.ic_dynamic_error, wrapper.getErrorMsg());
                    }
                    binding.labelContract.setText("合同");
                }
                // The grid is hidden first. setImagesAdpater shows it again only when at least one
                // photo or attachment has a first image.
                binding.recyclerView.setVisibility(View.GONE);

                if (wrapper.getBeanList() == null || wrapper.getBeanList().size() <= 0) {
                    binding.tvContractAmount.setTextColor(Color.parseColor("#999999"));
                    binding.tvContractAmount.setText("未设置");
                    binding.tvCustomerConfirm.setVisibility(View.GONE);
                    binding.tvTvSignStatus.setVisibility(View.GONE);
                    binding.tvShenpi.setVisibility(View.GONE);
                } else {
                    // A negative selection is normalised to 0 and stored, as on the price card.
                    if (wrapper.getSelectedPos() < 0) {
                        wrapper.setSelectedPos(0);
                    }
                    ContractBean contractBean = wrapper.getBeanList().get(wrapper.getSelectedPos());
                    binding.labelContract.setText(contractBean.getContract_name());
                    // The final amount is formatted with MathUtil.formatDouble and shown in the
                    // contract amount colour.
                    binding.tvContractAmount.setText(MathUtil.formatDouble(contractBean.getFinal_amount()));
                    binding.tvContractAmount.setTextColor(Color.parseColor("#b33a36"));
                    binding.tvContractType.setText(contractBean.getContract_type());

                    String signString;
                    // With no sign date, only the signatory name is shown. Otherwise it is "name
                    // (date)", for example "Li (2020-01-02)".
                    if(contractBean.getSign_date()==null){
                        signString=contractBean.getSignatory_name();
                    }else{
                        signString=contractBean.getSignatory_name()+" ("+ DateUtil.getDateYMD(contractBean.getSign_date())+")";
                    }
                    binding.tvContractSign.setText(signString);
                    // Sums every change amount and skips entries that are null or not numeric. For
                    // example, "100", null, "abc" and "-20.5" give 79.5. With no change list the
                    // total is 0.
                    double changeAmout=0;
                    if(contractBean.getChange()!=null){
                        for(ContractChange change:contractBean.getChange()){
                            try {
                                changeAmout+=Double.parseDouble(change.getAmount());
                            }catch (NumberFormatException | NullPointerException e){
                            }
                        }
                    }
                    binding.tvChangeAmount.setText(MathUtil.formatDouble(changeAmout));

                   // Collects contract photos and file attachments into one list so both show in
                   // the same grid.
                   List<ContractPicture> pictureList=new ArrayList<>();
                    // A non-empty image string becomes one ContractPicture labelled 合同拍照.
                    // iniPictures runs after setImgs so that picture is prepared from the string.
                    if(!TextUtils.isEmpty(contractBean.getImgs())){
                        ContractPicture picture=new ContractPicture();
                        picture.setImgs(contractBean.getImgs());
                        picture.setType_name("合同拍照");
                        picture.iniPictures();
                        pictureList.add(picture);
                    }

                    if(!TextUtils.isEmpty(contractBean.getFiles())){
                        // The files field is parsed as a JSON array. An entry whose URL list is
                        // null, empty or starts with an empty string is skipped, and only the
                        // first URL of each kept entry is used, with the entry's name kept for
                        // file previews.
                        ArrayList<ConstractFileBean> fileList = JsonUtil.json2ArrayList(contractBean.getFiles(), new TypeToken<ArrayList<ConstractFileBean>>() {});
                        for(ConstractFileBean bean:fileList){
                           if( bean.getUrl()==null || bean.getUrl().size()==0 || TextUtils.isEmpty(bean.getUrl().get(0))){
                               continue;
                           }else{
                               ContractPicture picture=new ContractPicture();
                               picture.setFileName(bean.getName());
                               picture.setFirstPicture(bean.getUrl().get(0));
                               picture.setType_name("合同附件");
                               pictureList.add(picture);

                           }
                        }
                    }
                    // With no pictures the grid stays hidden, as set at the top of the bind.
                    if(pictureList.size()>0){
                        setImagesAdpater(pictureList,binding.recyclerView,fragment.getContext());
                    }


                    if (contractBean.getConfirmed() == 1) {
                        binding.tvCustomerConfirm.setVisibility(View.VISIBLE);
                    } else {
                        binding.tvCustomerConfirm.setVisibility(View.GONE);
                    }
                    // The sign badge is shown first and then hidden if neither flag applies.
                    // signed equal to 1 takes precedence over online_lift equal to 1.
                    binding.tvTvSignStatus.setVisibility(View.VISIBLE);
                    if (contractBean.getSigned() == 1)
                    {
                        binding.tvTvSignStatus.setText("合同签订");
                    } else if(contractBean.getOnline_lift() == 1) {
                        binding.tvTvSignStatus.setText("合同解除");
                    }else{
                        binding.tvTvSignStatus.setVisibility(View.GONE);
                    }
                    binding.tvShenpi.setVisibility(contractBean.getWf_status() == 1 ? View.VISIBLE : View.GONE);
                }
                // The selector overlay appears only with two or more contracts.
                hideFilterImage(wrapper.getBeanList()==null || wrapper.getBeanList().size()<=1,binding.ivFilter,binding.btnChangeContract);
                binding.btnChangeContract.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        if (wrapper.getBeanList() == null || wrapper.getBeanList().size() == 0) {
                            return;
                        }
                        // Choosing a contract stores its position and re-binds only this card's
                        // position, as on the price card.
                        CustomerCardSelectorDialogFragment.show(fragment.getChildFragmentManager(), (ArrayList) wrapper.getBeanList(), new CustomerCardSelectorDialogFragment.OnCardItemSelectListener() {
                            @Override
                            public void onCardItemSelected(Parcelable parcelable, int pos) {
                                if (parcelable instanceof ContractBean) {
                                    wrapper.setSelectedPos(pos);
                                    adapter.notifyItemChanged(parentPos);
                                }
                            }
                        });
                    }
                });
                // This permission key is a short path, unlike the full paths the other cards
                // check.
                if(DaoHelper.getCrmPermissionsDao().isPermissions("contract/add")){
                    binding.ivAdd.setVisibility(View.VISIBLE);
                    binding.ivAdd.setEnabled(true);
                }else{
                    binding.ivAdd.setVisibility(View.GONE);
                    binding.ivAdd.setEnabled(false);
                }
                binding.btnAdd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (fragment != null) {
                            fragment.setRefreshType(CustomerDetailCardFragment.REFRESH_TYPE_CONTRACT);
                        }

                        // Opening the add page waits for the asynchronous settlement check. On
                        // failure, the toast is shown only when a fragment is present.
                        checkJiesuanStatus( wrapper.getCustomerId(),new OnCheckResultListener(){
                            @Override
                            public void onSuccess(Object response) {
                                addConstract(fragment, wrapper.getCustomerId());
                            }

                            @Override
                            public void onFailed(String errorMsg) {
                                if(fragment!=null){
                                    ToastUtil.showLongToast(fragment.getBaseActivity(),errorMsg);
                                }
                            }
                        });
                    }
                });


            } else {
                binding.loadingView.showMessage(R.drawable.ic_dynamic_error, "出错");
            }
            setTVTextAndColorByTag(binding.getRoot());
        }

        /**
         * Opens the H5 contract-add page for the customer from the fragment's context. It is
         * called only from the settlement check's onSuccess.
         */
        private void addConstract(Fragment fragment, long customerId){
            HttpUrl.Builder builder = AppConstants.HttpConfig.BASE_HTTP_URL.newBuilder();
            builder.addPathSegment("H5/#/contract/add");
            builder.addQueryParameter("customerID", "" + customerId);
            builder.addQueryParameter("from", "customerDetail");
            Intent intent = CrmWebViewFragment.newIntent(fragment.getContext(), "", builder.build());
            fragment.getContext().startActivity(intent);
        }

    }
    /**
     * Log card shared by construction logs and owner logs. Each bind builds a nested list of log
     * rows, or a single placeholder row when there are none.
     */
    static class LogViewHolder extends CardBaseViewHolder {
        ListCustomerDetailLogBinding binding;

        public LogViewHolder(ListCustomerDetailLogBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void onBind(Parcelable parcelable, CustomerDetailCardFragment fragment,CustomerDetailCardAdapter adapter,  int parentPos) {
            // A new layout manager and, below, a new row adapter are created on every bind, so the
            // nested list is rebuilt each time this card is bound.
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(fragment.getBaseActivity()));


            if (parcelable instanceof ConstructionLogWrapper) {
                final ConstructionLogWrapper wrapper = (ConstructionLogWrapper) parcelable;
                // A refresh flag asks the fragment to reload construction logs. Unlike the other
                // cards, no progress state is shown, and the rows come from the current bean.
                if (wrapper.isRefresh()) {
                    fragment.refreshConstructionLogList();
                }
                binding.tvLogType.setText("施工日志");
                binding.ivAdd.setVisibility(View.VISIBLE);
                binding.btnAdd.setClickable(true);
                binding.recyclerView.setVisibility(View.VISIBLE);
                List<Parcelable> logArray;

                // A null or empty list becomes one EmptyLogEntity row with the no-construction-log
                // text. Otherwise the logs are copied into a new ArrayList before being handed to
                // the row adapter.
                if (wrapper.getLs() == null || wrapper.getLs().size() <= 0) {
                    logArray=new ArrayList<>();
                    logArray.add(new EmptyLogEntity("暂无施工日志"));
                }else{
                    logArray=new ArrayList<>(wrapper.getLs());
                }

                final CardLogAdapter cardLogAdapter=new CardLogAdapter(fragment.getActivity(),logArray);
                binding.recyclerView.setAdapter(cardLogAdapter);

                cardLogAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position, int viewType) {
                        // Taps on the placeholder row are ignored. Any other tap reports this
                        // card's position and 0 to the fragment, not the row's own index.
                        if(cardLogAdapter.getItem(position) instanceof EmptyLogEntity){
                            return;
                        }
                        if(fragment!=null){
                            fragment.onItemClick(binding.recyclerView,parentPos,0);
                        }
                    }
                });

            }else if (parcelable instanceof OwnerLogWrapper) {
                final OwnerLogWrapper wrapper = (OwnerLogWrapper) parcelable;
                if (wrapper.isRefresh()) {
                    // A refresh flag asks the fragment to reload owner logs, again with no
                    // progress state.
                    fragment.refreshOwnLogList();
                }
                binding.tvLogType.setText("业主日志");
                // Owner logs have no add action: the icon is hidden and the button made
                // unclickable.
                binding.ivAdd.setVisibility(View.GONE);
                binding.btnAdd.setClickable(false);
                binding.recyclerView.setVisibility(View.VISIBLE);

                List<Parcelable> logArray;
                // With no owner logs, the list holds a single EmptyLogEntity with the no-owner-log
                // text.
                if (wrapper.getList() == null || wrapper.getList().size() <= 0) {
                    logArray=new ArrayList<>();
                    logArray.add(new EmptyLogEntity("暂无业主日志"));
                }else{
                    logArray=new ArrayList<>(wrapper.getList());
                }

                final CardLogAdapter cardLogAdapter=new CardLogAdapter(fragment.getActivity(),logArray);
                binding.recyclerView.setAdapter(cardLogAdapter);
                cardLogAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position, int viewType) {
                        if(cardLogAdapter.getItem(position) instanceof EmptyLogEntity){
                            return;
                        }
                        if(fragment!=null){
                            fragment.onItemClick(binding.recyclerView,parentPos,0);
                        }
                    }
                });

            }
            // The add listener is attached for both log types, but it acts only for construction
            // logs. Owner logs also have the button made unclickable above.
            binding.btnAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (parcelable instanceof ConstructionLogWrapper) {
                        long customerId=((ConstructionLogWrapper) parcelable).getCustomer_id();
                        HttpUrl.Builder builder = AppConstants.HttpConfig.BASE_HTTP_URL.newBuilder();
                        builder.addPathSegment("H5/#/construction-log/add");
                        builder.addQueryParameter("customerID", "" + customerId);
                        builder.addQueryParameter("from", "customerDetail");
                        // Customer name and address travel as query parameters so the log page
                        // does not have to look them up.
                        builder.addQueryParameter("name",((ConstructionLogWrapper) parcelable).getCustomerName());
                        builder.addQueryParameter("address",((ConstructionLogWrapper) parcelable).getAddress());

                        Intent intent = CrmWebViewFragment.newIntent(fragment.getBaseActivity(), "", builder.build());
                        fragment.getBaseActivity().startActivity(intent);
                        // Here the refresh type is set after the page has been launched, whereas
                        // the other cards set it before the launch.
                        fragment.setRefreshType(CustomerDetailCardFragment.REFRESH_TYPE_CONSTRUCTION_LOG);

                    }
                }
            });

        }
    }

    /**
     * Holder for the trailing blank card. It has no bind method, and onBindDefaultViewHolder never
     * touches it.
     */
    static class EmptyViewHolder extends CardBaseViewHolder{

        public EmptyViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Record card for the latest follow-up or reminder record: content, pictures, reminder
     * recipients and time, an empty hint, and an add button.
     */
    static class RecordViewHolder  extends CardBaseViewHolder{
        ListCustomerDetailRecordBinding binding;

        public RecordViewHolder(ListCustomerDetailRecordBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
        void onBind(Parcelable parcelable, CustomerDetailCardFragment fragment,CustomerDetailCardAdapter adapter,  int parentPos) {
            if (parcelable instanceof CustomerRecordEntity) {
                final CustomerRecordEntity entity=(CustomerRecordEntity)parcelable;
                // A refresh flag asks the fragment to reload the last record of this category. No
                // progress state is shown.
                if (entity.isRefresh()) {
                    fragment.refreshLastRecord(entity.getCategary());
                }
                // Pictures are copied into a new list, and null becomes an empty list, so the grid
                // adapter always receives a list.
                setNormalImageList(binding.vImages,entity.getPictures()==null?new ArrayList<Object>():new ArrayList<Object>(entity.getPictures()),fragment.getContext());
                if(entity.getPictures()==null || entity.getPictures().size()==0){
                    binding.vImages.setVisibility(View.GONE);
                }else{
                    binding.vImages.setVisibility(View.VISIBLE);
                }
                // Category 0 is bound as a follow-up record. Any other value is bound as a
                // reminder, with its colour, logo and recipient and time lines.
                if(entity.getCategary()== 0){
                    binding.tvRecordType.setText("跟进记录");
                    binding.tvContent.setText(entity.getContent());
                    binding.tvRecordType.setTextColor(Color.parseColor("#2E4DA7"));
                    binding.ivRecordLogo.setImageResource(R.drawable.card_follow_record_logo);
                    binding.tvTipPeople.setVisibility(View.GONE);
                    binding.tvTipDate.setVisibility(View.GONE);
                }else{
                    binding.tvRecordType.setText("提醒记录");
                    binding.tvContent.setText(entity.getContent());
                    binding.tvRecordType.setTextColor(Color.parseColor("#B33A36"));
                    binding.ivRecordLogo.setImageResource(R.drawable.card_remind_record_logo);
                    binding.tvTipPeople.setVisibility(View.VISIBLE);
                    binding.tvTipDate.setVisibility(View.VISIBLE);
                    // Recipients are joined with commas, for example ["A","B"] gives "A,B". A null
                    // list leaves the text after the colon empty.
                    binding.tvTipPeople.setText(String.format("提醒同事：%s", formateStringList(entity.getRemind_users())));
                    binding.tvTipDate.setText(String.format("提醒时间：%s",DateUtil.getDateString("yyyy-MM-dd",entity.getRemind_time())));

                    // An empty remind time hides both reminder lines again, overriding the
                    // visibility set just above.
                    if(TextUtils.isEmpty(entity.getRemind_time())){
                        binding.tvTipPeople.setVisibility(View.GONE);
                        binding.tvTipDate.setVisibility(View.GONE);
                    }else{
                        binding.tvTipPeople.setVisibility(View.VISIBLE);
                        binding.tvTipDate.setVisibility(View.VISIBLE);
                    }
                }

                // An id of 0 means no record exists. The hint is "暂无" followed by the record-type
                // label chosen above.
                if(entity.getId()==0){
                    binding.tvTipEmpty.setText(String.format("暂无%s",binding.tvRecordType.getText()));
                    binding.tvTipEmpty.setVisibility(View.VISIBLE);
                }else{
                    binding.tvTipEmpty.setVisibility(View.GONE);
                }
                binding.btnAdd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Both record categories set REFRESH_TYPE_REMIND_RECORD. The category is
                        // passed as recordtype, so a reminder (1) opens the page with option "40"
                        // and a follow-up (0) with option "17".
                        fragment.setRefreshType(CustomerDetailCardFragment.REFRESH_TYPE_REMIND_RECORD);
                        toLogAndRecordView(fragment.getActivity(),entity.getCustomer_id(),entity.getCategary());
                    }
                });

            }
        }
         /**
          * Joins items with a comma and drops the trailing one. An empty list gives "", and a null
          * item is appended as the text "null" by StringBuffer.
          */
         String formateStringList(List<String> stringList){
            if(stringList==null){
                return "";
            }
            StringBuffer buffer=new StringBuffer();
            for (String item:stringList){
                buffer.append(item);
                buffer.append(",");
            }

            if (buffer.length()>0){
                return buffer.substring(0,buffer.length()-1);
            }else{
                return "";
            }
        }
    }

    /**
     * Keeps only pictures with a non-empty first picture and shows them in a three-column grid
     * with a new adapter. If none qualify, the grid is hidden. Tapping an image opens a swipeable
     * preview; tapping anything else opens a file preview.
     */
    public static void setImagesAdpater(final List<? extends BasePicture> pictures, RecyclerView recyclerView, final Context context) {
        List<BasePicture> images = new ArrayList<>();
        if(pictures!=null){
            for (BasePicture data : pictures) {
                if (!TextUtils.isEmpty(data.getFirstPicture())) {
                    images.add(data);
                }
            }
        }

        // An empty filtered list hides the grid. A null input list is handled the same way,
        // through the null check above.
        if (images.size() == 0) {
            recyclerView.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
            final CardImagesAdapter adapter = new CardImagesAdapter(context, images);
            recyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position, int viewType) {
                    BasePicture data = adapter.getItem(position);
                    if (data != null) {
                        if(FrescoUtil.isPic(data.getFirstPicture())){
                            String currentPic = data.getFirstPicture();
                            List<String> imgs = new ArrayList<>();
                            for(BasePicture basepicture:pictures){
                                // The preview list is built from the unfiltered input. Every entry
                                // whose first picture is an image contributes all of its pictures,
                                // so one PricePicture with several URLs adds all of them.
                                if(FrescoUtil.isPic(basepicture.getFirstPicture())){
                                    imgs.addAll(basepicture.getPictures());
                                }
                            }
                            // indexOf returns the first match. If the same URL appears twice, the
                            // preview opens at the earlier copy; if the URL is not in the list, -1
                            // is passed.
                            int index = imgs.indexOf(currentPic);
                            Intent intent = PreviewDynamicImagesActivity.newIntent(context, new Gson().toJson(imgs), index);
                            context.startActivity(intent);
                        }else{
                            // A non-image opens FilePreviewActivity with its first URL. The file
                            // name comes from the price image name or the contract attachment
                            // name; other picture types send no name.
                            FileBean fileBean = new FileBean();
                            fileBean.setImgs(data.getFirstPicture());
                            if(data instanceof PricePicture){
                                fileBean.setFile_name(((PricePicture)data).getImgs_name());
                            }else if(data instanceof ContractPicture){
                                fileBean.setFile_name(((ContractPicture)data).getFileName());
                            }
                            Intent intent = FilePreviewActivity.newIntent(context, fileBean);
                            context.startActivity(intent);
                        }
                    }
                }
            });
        }
    }
        //设置空白文字与颜色
        public static void setTVTextAndColor(TextView tv, CharSequence text) {
            // Both empty text and text already equal to the placeholder become the placeholder in
            // the placeholder colour. Any other text gets the filled colour, so calling this again
            // on its own output is harmless.
            if (TextUtils.isEmpty(text) || text.equals("未设置")) {
                tv.setText("未设置");
                tv.setTextColor(Color.parseColor("#999999"));
            } else {
                tv.setText(text);
                tv.setTextColor(Color.parseColor("#1a1a1a"));
            }

        }



        /**
         * Walks the view tree depth-first. Each TextView tagged Content or Title goes through
         * setTVTextAndColor with its current text, so any empty one shows the placeholder. Tags
         * are compared through toString, so any tag object whose string matches also counts.
         */
        public static void setTVTextAndColorByTag(View root){
            if (root instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                    View view = ((ViewGroup) root).getChildAt(i);
                    setTVTextAndColorByTag(view);
                }
            } else if (root instanceof TextView) {
                if (root.getTag() != null && ("Content".equals(root.getTag().toString()) || "Title".equals(root.getTag().toString()))) {
                    setTVTextAndColor((TextView) root, ((TextView) root).getText());
                }
            }
        }
}
