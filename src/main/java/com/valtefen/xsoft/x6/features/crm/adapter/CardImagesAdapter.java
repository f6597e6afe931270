/*
 * Shows a list of picture or attachment records in a RecyclerView, choosing for each row between
 * an image tile and a file tile. getItemViewType looks only at each record's first picture URL
 * through FrescoUtil.isPic. The resulting view-type constant picks both the layout inflated in
 * onCreateDefaultViewHolder and the holder cast in onBindDefaultViewHolder, so those two must stay
 * in step. Each holder then fills its binding from the record, using the concrete BasePicture
 * subclass to decide which text to show.
 */
package com.valtefen.xsoft.x6.features.crm.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.databinding.ListCardFileItemBinding;
import com.valtefen.xsoft.x6.databinding.ListMeasurehousePicItemBinding;
import com.valtefen.xsoft.x6.entity.BasePicture;
import com.valtefen.xsoft.x6.entity.ContractPicture;
import com.valtefen.xsoft.x6.entity.DesignPicture;
import com.valtefen.xsoft.x6.entity.MeasureHouseImages;
import com.valtefen.xsoft.x6.entity.PricePicture;
import com.valtefen.xsoft.x6.utils.FrescoUtil;
import com.android.common.adapter.BaseRecyclerViewAdapter;
import com.bumptech.glide.Glide;

import java.util.List;

public class CardImagesAdapter extends BaseRecyclerViewAdapter<BasePicture, BaseRecyclerViewAdapter.BaseViewHolder> {
    /**
     * getItemViewType returns this value, and both create and bind compare against it; any other
     * value falls into the file branch.
     */
    private static final int VIEW_TYPE_IMAGE = 1;
    private static final int VIEW_TYPE_FILE = 2;
    /**
     * The wildcard lets a caller pass a list typed to a single BasePicture subclass, such as a
     * list of ContractPicture, straight to the base adapter.
     */
    public CardImagesAdapter(Context context, List<? extends BasePicture> data) {
        super(context, data);
    }

    @Override
    public BaseViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        // Any type other than VIEW_TYPE_IMAGE gets the file layout, so the else branch covers
        // VIEW_TYPE_FILE and any unexpected value.
        if (viewType == VIEW_TYPE_IMAGE) {
            ListMeasurehousePicItemBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.list_measurehouse_pic_item, parent, false);
            return new ImageViewHolder(binding);
        } else {
            ListCardFileItemBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.list_card_file_item, parent, false);
            return new FileViewHolder(binding);
        }
    }

    @Override
    public void onBindDefaultViewHolder(BaseViewHolder holder, int position) {
        BasePicture data = getItem(position);
        // The view type is recomputed from the item rather than read from the holder, and the cast
        // below relies on it matching the type used when this holder was created. A null item
        // skips binding, so the views keep whatever they were last given.
        if (getItemViewType(position) == VIEW_TYPE_IMAGE) {
            ImageViewHolder viewHolder = (ImageViewHolder) holder;
            if (data != null) {
                viewHolder.onBind(data, getContext());
            }
        } else {
            FileViewHolder viewHolder = (FileViewHolder) holder;
            if (data != null) {
                viewHolder.onBind(data, getContext());
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        BasePicture data = getItem(position);
        // The choice rests on getFirstPicture alone; the other entries in getPictures are not
        // consulted here.
        String url = data.getFirstPicture();
        boolean isPic = FrescoUtil.isPic(url);
        if(isPic){
            return VIEW_TYPE_IMAGE;
        }else {
            return VIEW_TYPE_FILE;
        }
    }

    static class ImageViewHolder extends BaseRecyclerViewAdapter.BaseViewHolder {
        ListMeasurehousePicItemBinding binding;

        public ImageViewHolder(ListMeasurehousePicItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * The caption comes from a subclass-specific getter, tested in this order; subclasses not
         * named here use getType_name from BasePicture.
         */
        void onBind(BasePicture data, Context context){
            if (data instanceof MeasureHouseImages) {
                binding.tvImageType.setText(((MeasureHouseImages) data).getImage_type());
            } else if (data instanceof DesignPicture) {
                binding.tvImageType.setText(((DesignPicture) data).getItem_name());
            } else if (data instanceof ContractPicture) {//区分合同附件类型TODO
                binding.tvImageType.setText(((ContractPicture) data).getType_name());
            } else {
                binding.tvImageType.setText(data.getType_name());
            }
            // Only entry 0 of getPictures is shown. A null or empty list shows the failure
            // drawable, so a recycled tile does not keep the previous row's image.
            if (data.getPictures() != null && data.getPictures().size() > 0) {
                String url = data.getPictures().get(0);
                // URLs containing this host fragment load through FrescoUtil, and every other URL
                // loads through Glide with the given context.
                if(url.contains("aliyuncs.com")){
                    FrescoUtil.loadImage(Uri.parse(url), binding.draweeView);
                }else {
                    Glide.with(context).load(url).into(binding.draweeView);
                }
            } else {
                binding.draweeView.setImageResource(R.drawable.ic_alert_message_failed);
            }
        }
    }

    static class FileViewHolder extends BaseRecyclerViewAdapter.BaseViewHolder {
        ListCardFileItemBinding binding;

        public FileViewHolder(ListCardFileItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * The icon is picked by substring match on the URL, and the first test that matches wins.
         * For example, a URL ending in "report.xlsx" fails the .doc, .ppt and .pdf tests and
         * matches ".xls". A URL holding both ".pdf" and ".doc" gets the Word icon, because the
         * .doc test comes first.
         */
        void onBind(BasePicture data, Context context){
            if(!TextUtils.isEmpty(data.getFirstPicture())) {
                String url = data.getFirstPicture();
                if (url.contains(".doc") || url.contains(".docx")) {
                    FrescoUtil.loadImageResourceId(R.drawable.ic_word, binding.ivFileIcon);
                } else if (url.contains(".ppt") || url.contains(".pptx")) {
                    FrescoUtil.loadImageResourceId(R.drawable.ic_ppt, binding.ivFileIcon);
                } else if (url.contains(".pdf")) {
                    FrescoUtil.loadImageResourceId(R.drawable.ic_pdf, binding.ivFileIcon);
                } else if (url.contains(".xls") || url.contains(".xlsx")) {
                    FrescoUtil.loadImageResourceId(R.drawable.ic_excel, binding.ivFileIcon);
                } else if (url.contains(".mp4")) {
                    FrescoUtil.loadImageResourceId(R.drawable.pic_video, binding.ivFileIcon);
                } else {
                    FrescoUtil.loadImageResourceId(R.drawable.ic_other, binding.ivFileIcon);
                }
                // Only PricePicture and ContractPicture write the two text views, and other
                // subclasses leave them as the layout or a previous bind set them.
                if(data instanceof PricePicture){//区分报价附件类型
                    binding.tvImageType.setText("报价附件");
                    binding.tvFileName.setText(((PricePicture) data).getImgs_name());
                } else if(data instanceof ContractPicture){//区分合同附件类型TODO
                    binding.tvImageType.setText("合同附件");
                    binding.tvFileName.setText(((ContractPicture) data).getType_name());
                    // This call comes after the getType_name line on the same view, so tvFileName
                    // ends up showing getFileName.
                    binding.tvFileName.setText(((ContractPicture) data).getFileName());
                }
            }else {
                // With no first URL only the icon changes, and both text views keep their earlier
                // content.
                FrescoUtil.loadImageResourceId(R.drawable.ic_alert_message_failed, binding.ivFileIcon);
            }

        }
    }

}
