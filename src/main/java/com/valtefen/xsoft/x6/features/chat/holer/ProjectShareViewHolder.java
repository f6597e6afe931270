/*
 * Shows a card for a project-stage record shared in a chat message and opens that record's web
 * detail page when tapped. After the base bind, onBindViewHolder reads the nested "content" JSON
 * from the message's "content" attribute, and its integer "stage" picks one parser. Each parser
 * sets the icon, uses a Gson type token to deserialise the JSON into a typed ChatMessageContent,
 * and writes a title and three text lines into binding variables. The parsed result is kept in
 * mData, which the click handler checks and startProjectShareDetail reads to build the detail URL.
 * A static data-binding adapter, "loadImage", loads card images through Fresco.
 */
package com.valtefen.xsoft.x6.features.chat.holer;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.text.Html;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.SuperscriptSpan;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;
import androidx.databinding.ViewDataBinding;

import com.valtefen.xsoft.x6.AppConstants;
import com.valtefen.xsoft.x6.BR;
import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.adapter.ChatAdapter;
import com.valtefen.xsoft.x6.entity.project.Acceptance;
import com.valtefen.xsoft.x6.entity.project.ChatMessageContent;
import com.valtefen.xsoft.x6.entity.project.ConstructionPlan;
import com.valtefen.xsoft.x6.entity.project.Contract;
import com.valtefen.xsoft.x6.entity.project.Design;
import com.valtefen.xsoft.x6.entity.project.Inspection;
import com.valtefen.xsoft.x6.entity.project.Measure;
import com.valtefen.xsoft.x6.entity.project.QuotedPrice;
import com.valtefen.xsoft.x6.features.crm.ui.fragment.CrmWebViewFragment;
import com.valtefen.xsoft.x6.utils.DateUtil;
import com.valtefen.xsoft.x6.utils.FrescoUtil;
import com.android.common.util.JsonUtil;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.reflect.TypeToken;
import com.hyphenate.exceptions.HyphenateException;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;

import java.lang.reflect.Type;

import okhttp3.HttpUrl;

import org.json.JSONException;
import org.json.JSONObject;

public class ProjectShareViewHolder<T extends ViewDataBinding> extends MessageViewHolder<T> {

    /**
     * Payload parsed for the current row, or null when parsing failed or the stage is unknown;
     * cleared at the start of every bind.
     */
    private ChatMessageContent mData;

    public ProjectShareViewHolder(T binding) {
        super(binding);
        // Taps are ignored until a payload has been parsed, so startProjectShareDetail runs only
        // with a non-null mData.
        binding.setVariable(BR.onContentClick, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mData == null) {
                    return;
                }
                startProjectShareDetail(v.getContext());
            }
        });
    }

    @Override
    public void onBindViewHolder(ChatAdapter adapter, int position) {
        // Must run first: it sets the message field that the attribute reads below depend on.
        super.onBindViewHolder(adapter, position);

        // Cleared before parsing so a failed parse cannot leave the previous row's payload for a
        // tap to open.
        mData = null;
        try {
            // A missing attribute or key, or a stage that is not an integer, throws; the catch
            // below leaves mData null.
            JSONObject object = message.getJSONObjectAttribute("content");
            JSONObject content = object.getJSONObject("content");
            int stage = content.getInt("stage");

            // The nested object is turned back into a JSON string, because the parsers take text
            // and not a JSONObject.
            String json = content instanceof JSONObject ? NBSJSONObjectInstrumentation.toString(content) : content.toString();
            mData = null;
            // A stage value that matches no case leaves mData null, so the card is blanked below.
            switch (stage) {
                case AppConstants.ChatContentStage.MEASURE_ROOM:
                    mData = measure(json);
                    break;
                case AppConstants.ChatContentStage.DESIGN:
                    mData = design(json);
                    break;
                case AppConstants.ChatContentStage.QUOTED_PRICE:
                    mData = quotedPrice(json);
                    break;
                case AppConstants.ChatContentStage.CONTRACT:
                    mData = contract(json);
                    break;
                case AppConstants.ChatContentStage.CONSTRUCTION:
                    mData = constructionPlan(json);
                    break;
                case AppConstants.ChatContentStage.INSPECTION:
                    mData = inspection(json);
                    break;
                case AppConstants.ChatContentStage.ACCEPTANCE:
                    mData = acceptance(json);
                    break;
                default:
                    break;
            }
        } catch (HyphenateException | JSONException e) {
            e.printStackTrace();
        }
        // With no parsed payload the text variables are blanked so a recycled row shows no stale
        // card. BR.icon is not reset here; each parser sets it before parsing.
        if (mData == null || mData.getData() == null) {
            binding.setVariable(BR.imageUrl, "");
            binding.setVariable(BR.title, null);
            binding.setVariable(BR.text1, null);
            binding.setVariable(BR.text2, null);
            binding.setVariable(BR.text3, null);
        }
    }

    /**
     * Unlike the parsers further down, this one does not set mData itself; the switch stores its
     * return value.
     */
    private ChatMessageContent<Measure> measure(String content) {
        binding.setVariable(BR.icon, ContextCompat.getDrawable(getContext(), R.drawable.ic_mearusre));

        Type type = new TypeToken<ChatMessageContent<Measure>>() {
        }.getType();
        ChatMessageContent<Measure> data = JsonUtil.json2Bean(content, type);
        // An empty result returns before any text is set; the null check in onBindViewHolder then
        // blanks the text variables, while the icon set above stays.
        if (data == null || data.getData() == null) {
            return data;
        }
        Measure measure = data.getData();
        String customerName = measure.getCustomerName();
        binding.setVariable(BR.title, getTitle(getString(R.string.measure_room), customerName));

        // Area line: an actual area of 85.5 gives the prefix resource followed by "85.5m2".
        SpannableStringBuilder ssb = new SpannableStringBuilder(getString(R.string.format_measure_area));
        ssb.append(String.valueOf(measure.getActualArea()));
        ssb.append("m2");

        // index equals the length, so both spans cover only the final "2" of "m2", which is raised
        // and drawn at 10dp to read as m².
        int index = ssb.length();
        ssb.setSpan(new SuperscriptSpan(), index - 1, index, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new AbsoluteSizeSpan(10, true), index - 1, index, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        binding.setVariable(BR.text1, ssb);
        binding.setVariable(BR.text2, getString(R.string.format_measure_unit, measure.getHouseType()));
        // The completion date string is reformatted by formatDate before it goes into the resource
        // format.
        binding.setVariable(BR.text3, getString(R.string.format_measure_completed_date, formatDate(measure.getCompleteDate())));
        return data;
    }

    private ChatMessageContent<Design> design(String content) {
        binding.setVariable(BR.icon, ContextCompat.getDrawable(getContext(), R.drawable.ic_design));

        Type type = new TypeToken<ChatMessageContent<Design>>() {
        }.getType();
        ChatMessageContent<Design> data = JsonUtil.json2Bean(content, type);
        if (data == null || data.getData() == null) {
            return data;
        }
        Design design = data.getData();
        String customerName = design.getCustomerName();
        binding.setVariable(BR.title, getTitle(getString(R.string.design), customerName));
        binding.setVariable(BR.text1, getString(R.string.format_project_share_name, design.getDesignName()));
        binding.setVariable(BR.text2, getString(R.string.format_design_style, design.getStyle()));
        // A design card has only two lines, so text3 is cleared to hide any value left by a
        // recycled row.
        binding.setVariable(BR.text3, null);
        return data;
    }

    private ChatMessageContent<QuotedPrice> quotedPrice(String content) {
        binding.setVariable(BR.icon, ContextCompat.getDrawable(getContext(), R.drawable.ic_price));

        Type type = new TypeToken<ChatMessageContent<QuotedPrice>>() {
        }.getType();
        // This parser also writes mData directly; the switch then stores the same object again.
        mData = JsonUtil.json2Bean(content, type);
        ChatMessageContent<QuotedPrice> data = mData;
        if (data == null || data.getData() == null) {
            return data;
        }
        QuotedPrice quotedPrice = data.getData();
        String customerName = quotedPrice.getCustomerName();
        binding.setVariable(BR.title, getTitle(getString(R.string.quoted_price), customerName));
        binding.setVariable(BR.text1, getString(R.string.format_project_share_name, quotedPrice.getName()));
        binding.setVariable(BR.text2, getString(R.string.format_project_share_type, quotedPrice.getTemplateName()));
        // Total price is passed unformatted as the resource's format argument.
        binding.setVariable(BR.text3, getString(R.string.format_quote_total, quotedPrice.getTotalPrices()));
        return data;
    }

    private ChatMessageContent<Contract> contract(String content) {
        binding.setVariable(BR.icon, ContextCompat.getDrawable(getContext(), R.drawable.ic_contract));

        Type type = new TypeToken<ChatMessageContent<Contract>>() {
        }.getType();
        mData = JsonUtil.json2Bean(content, type);
        ChatMessageContent<Contract> data = mData;
        if (data == null || data.getData() == null) {
            return data;
        }
        Contract contract = data.getData();
        String customerName = contract.getCustomerName();
        binding.setVariable(BR.title, getTitle(getString(R.string.contract), customerName));
        binding.setVariable(BR.text1, getString(R.string.format_project_share_name, contract.getName()));
        binding.setVariable(BR.text2, getString(R.string.format_project_share_type, contract.getType()));
        // Final amount is passed unformatted as the resource's format argument.
        binding.setVariable(BR.text3, getString(R.string.format_contract_amount, contract.getFinalAmount()));
        return data;
    }

    private ChatMessageContent<ConstructionPlan> constructionPlan(String content) {
        binding.setVariable(BR.icon, ContextCompat.getDrawable(getContext(), R.drawable.ic_construct));

        Type type = new TypeToken<ChatMessageContent<ConstructionPlan>>() {
        }.getType();
        mData = JsonUtil.json2Bean(content, type);
        ChatMessageContent<ConstructionPlan> data = mData;
        if (data == null || data.getData() == null) {
            return data;
        }
        ConstructionPlan plan = data.getData();
        String customerName = plan.getCustomerName();
        binding.setVariable(BR.title, getTitle(getString(R.string.construction), customerName));

        // All four dates are formatted up front because the branches below each use a different
        // pair.
        CharSequence planStartDate = formatDate(plan.getPlanStartDate());
        CharSequence planEndDate = formatDate(plan.getPlanEndDate());
        CharSequence startDate = formatDate(plan.getStartDate());
        CharSequence endDate = formatDate(plan.getEndDate());
        // Status 0 shows the planned start and end; zero overdue days shows the not-started text,
        // otherwise the overdue HTML. Status 1 shows the actual start and planned end, and the
        // started text or its overdue HTML. Every other status is treated as completed and shows
        // the actual dates.
        int status = plan.getStatus();
        if (status == 0) {
            binding.setVariable(BR.text1, getString(R.string.format_construct_plan_start_date, planStartDate));
            binding.setVariable(BR.text2, getString(R.string.format_construct_plan_end_date, planEndDate));
            // Html.fromHtml renders markup held in the overdue string resource, with overdue days
            // as its argument, e.g. 3.
            binding.setVariable(BR.text3, plan.getOverDays() == 0 ? getString(R.string.construct_not_started) :
                    Html.fromHtml(getString(R.string.format_construct_not_started_overdue, plan.getOverDays())));
        } else if (status == 1) {
            binding.setVariable(BR.text1, getString(R.string.format_construct_start_date, startDate));
            binding.setVariable(BR.text2, getString(R.string.format_construct_plan_end_date, planEndDate));
            binding.setVariable(BR.text3, plan.getOverDays() == 0 ? getString(R.string.construct_has_started) :
                    Html.fromHtml(getString(R.string.format_construct_has_started_overdue, plan.getOverDays())));
        } else {
            binding.setVariable(BR.text1, getString(R.string.format_construct_start_date, startDate));
            binding.setVariable(BR.text2, getString(R.string.format_construct_end_date, endDate));
            binding.setVariable(BR.text3, getString(R.string.construct_construct_completed));
        }
        return data;
    }

    private ChatMessageContent<Inspection> inspection(String content) {
        binding.setVariable(BR.icon, ContextCompat.getDrawable(getContext(), R.drawable.ic_inspect));

        Type type = new TypeToken<ChatMessageContent<Inspection>>() {
        }.getType();
        mData = JsonUtil.json2Bean(content, type);
        ChatMessageContent<Inspection> data = mData;
        if (data == null || data.getData() == null) {
            return data;
        }
        Inspection inspection = data.getData();
        String customerName = inspection.getCustomerName();
        binding.setVariable(BR.title, getTitle(getString(R.string.inspection), customerName));
        binding.setVariable(BR.text1, getString(R.string.format_project_share_type, inspection.getTypeName()));
        binding.setVariable(BR.text2, getString(R.string.format_project_share_name, inspection.getName()));
        // The problem count fills an HTML string resource, which Html.fromHtml turns into styled
        // text.
        binding.setVariable(BR.text3, Html.fromHtml(getString(R.string.format_inspection_problem, inspection.getNumber())));
        return data;
    }

    private ChatMessageContent<Acceptance> acceptance(String content) {
        binding.setVariable(BR.icon, ContextCompat.getDrawable(getContext(), R.drawable.ic_accept));

        Type type = new TypeToken<ChatMessageContent<Acceptance>>() {
        }.getType();
        mData = JsonUtil.json2Bean(content, type);
        ChatMessageContent<Acceptance> data = mData;
        if (data == null || data.getData() == null) {
            return data;
        }
        Acceptance acceptance = data.getData();
        String customerName = acceptance.getCustomerName();
        binding.setVariable(BR.title, getTitle(getString(R.string.acceptance), customerName));
        binding.setVariable(BR.text1, getString(R.string.format_project_share_type, acceptance.getTypeName()));
        binding.setVariable(BR.text2, getString(R.string.format_project_share_name, acceptance.getName()));
        // Qualified and unqualified counts, e.g. 8 and 2, fill the two arguments of an HTML
        // resource.
        binding.setVariable(BR.text3, Html.fromHtml(getString(R.string.format_acceptance_qualified, acceptance.getQualifiedNum(), acceptance.getUnQualifiedNum())));
        return data;
    }

    /**
     * Builds "<stage> • <customer>的<stage>" with the separator at 16dp in light grey; a null
     * customer becomes empty.
     */
    private CharSequence getTitle(String stageLabel, String customerName) {
        SpannableStringBuilder ssb = new SpannableStringBuilder(stageLabel);
        SpannableString ss = new SpannableString(" • ");
        // The spans are set on the separator before it is appended, so the stage label and
        // customer name keep the TextView's own size and colour.
        ss.setSpan(new AbsoluteSizeSpan(16, true), 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new ForegroundColorSpan(Color.parseColor("#c9c9c9")), 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.append(ss)
                .append(customerName == null ? "" : customerName)
                .append("的").append(stageLabel);
        return ssb;
    }

    /**
     * Called only from the click handler after its null check on mData. The token and business id
     * come from the message's "tk" and "businessid" attributes, each defaulting to an empty
     * string.
     */
    private void startProjectShareDetail(Context context) {
        String token = message.getStringAttribute("tk", "");
        String businessId = message.getStringAttribute("businessid", "");
        // 只有报价分享带有预算标记
        QuotedPrice quotedPrice = mData != null && mData.getData() instanceof QuotedPrice
                ? (QuotedPrice) mData.getData() : null;
        // is_budget stays "0" unless the payload is a quoted price whose flag is non-empty; e.g. a
        // flag of "1" is sent as "1" and an empty flag as "0".
        String isBudget = "0";
        if (quotedPrice != null) {
            isBudget = TextUtils.isEmpty(quotedPrice.getIs_budgets()) ? "0" : quotedPrice.getIs_budgets();
        }
        // Built on the configured base URL; id, stage and customer id come from the parsed
        // payload, the rest from the message and the budget flag.
        HttpUrl httpUrl = AppConstants.HttpConfig.BASE_HTTP_URL.newBuilder()
                .addPathSegments("H5/#/shared/project")
                .addQueryParameter("id", String.valueOf(mData.getId()))
                .addQueryParameter("stage", String.valueOf(mData.getStage()))
                .addQueryParameter("customerID", mData.getCustomerId())
                .addQueryParameter("businessid", businessId)
                .addQueryParameter("tk", token)
                .addQueryParameter("is_budget", isBudget)
                .build();

        // Opens the detail page through the intent from CrmWebViewFragment.newIntent, titled with
        // the project-sharing string.
        context.startActivity(CrmWebViewFragment.newIntent(getContext(), getString(R.string.title_project_sharing), httpUrl));
    }

    /**
     * Output uses the yyyy-MM-dd pattern.
     */
    private CharSequence formatDate(String date) {
        return DateUtil.getDateString("yyyy-MM-dd", date);
    }

    /**
     * Both getString forms use the item view's context; this one fills positional format
     * arguments.
     */
    private String getString(int resId, Object... formatArgs) {
        return getContext().getString(resId, formatArgs);
    }

    private String getString(int resId) {
        return getContext().getString(resId);
    }

    @BindingAdapter("loadImage")
    public static void loadImage(SimpleDraweeView image, String url) {
        // Used by the layout's "loadImage" attribute. A null URL is parsed as an empty string, so
        // FrescoUtil always receives a Uri, and the fixed values 180 and 180 are passed as its
        // last two arguments.
        FrescoUtil.loadImage(url == null ? Uri.parse("") : Uri.parse(url), image, 180, 180);
    }
}
