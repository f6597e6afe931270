/*
 * Lays out adapter-supplied views as a grid of squares: a single child gets one square sized from
 * the available width and screen height, and two or more get equal cells in three columns (two for
 * exactly four items) separated by a dp gap. An attached Adapter drives the children through a
 * DataSetObserver that calls dataSetChanged, which keeps a per-position view cache so views can be
 * reused or swapped. Measuring computes the cell size and total height, then layout places each
 * child by its row, column and measured size. Clicks on children go to an optional item listener
 * with their position.
 */
package com.android.common.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class NineGridLayout extends ViewGroup {

    private static final String TAG = "NineGridLayout";

    /**
     * Column count used for the cell width and the row count while measuring; layout also uses it
     * except for exactly four items.
     */
    private int spanCount = 3; //强制为3列
    /**
     * Gap between cells in dp, converted with dpToPx each time it is used in measuring and layout.
     */
    private int offset = 10; //默认间距为10dp
    /**
     * Cache of views keyed by adapter position. Entries are never removed, so views trimmed from
     * the children stay here and are re-added if the count grows back.
     */
    private SparseArray<View> views = new SparseArray<>();
    private OnItemClickListener mListener ;
    private Adapter mAdapter;
    /**
     * Both a change and an invalidation rebuild the children from the current adapter.
     */
    private DataSetObserver mDataSetObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            dataSetChanged();
        }

        @Override
        public void onInvalidated() {
            dataSetChanged();
        }
    };
    private OnClickListener mClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            NBSActionInstrumentation.onClickEventEnter(v, this);
            // The reported position is the cache index of the clicked view, which is the adapter
            // position it was created for. Without a listener the click does nothing.
            if (mListener != null) {
                mListener.onItemClick(NineGridLayout.this, v, views.indexOfValue(v));
            }
            NBSActionInstrumentation.onClickEventExit();
        }
    };

    public NineGridLayout(Context context) {
        super(context);
        initView();
    }

    public NineGridLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public NineGridLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    public NineGridLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    private void initView() {
    }

    /**
     * Moves the observer from the previous adapter to the new one and rebuilds at once. The view
     * cache is not cleared, so cached views are offered to the new adapter as convertViews.
     */
    public void setAdapter(Adapter adapter){
        if (mAdapter != null ){
            mAdapter.unregisterDataSetObserver(mDataSetObserver);
        }
        if (adapter != null) {
            mAdapter = adapter;
        }
         mAdapter.registerDataSetObserver(mDataSetObserver);
         dataSetChanged();
    }

    public Adapter getAdapter(){
        return mAdapter;
    }

    public void setOnItemClickListener(OnItemClickListener l){
        mListener = l;
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        // Children inflated from XML get margin-aware params, but measuring and layout here read
        // only padding, not margins.
        return new MarginLayoutParams(getContext(), attrs);
    }

    /**
     * Rebinds all positions: trailing children are removed, cached views are reused (or replaced
     * by a fresh view from the adapter), and only views without a parent are added, at their position.
     */
    void dataSetChanged(){
        int oldChildCount = getChildCount();
        int count = mAdapter.getCount();
        // Trailing children are removed first: with 5 children and a count of 3, children 3 and 4
        // are removed and the first three are rebound below.
        if (oldChildCount > count){
            int removeCount = oldChildCount - count;
            removeViews(count, removeCount);
        }

        for (int i=0; i<count; i++){
            View view = views.get(i);
            if (view == null){
                // A position with no cached view gets a new view; the shared click listener is
                // attached when the view enters the cache.
                view = mAdapter.getView(i, null, this);
                view.setOnClickListener(mClickListener);
                views.put(i, view);
            }else {
                // The cached view is offered as the convertView; the adapter may rebind and return
                // it, or return a different view.
                view = mAdapter.getView(i, view, this);
                if (view != views.get(i)){
                    // A fresh view from the adapter replaces the cached one, as child and in the cache.
                    removeView(views.get(i));
                    view.setOnClickListener(mClickListener);
                    views.put(i, view);
                }
            }
            // Only detached views are added, at index i, so views already in place are not added
            // twice, while cache entries trimmed earlier have no parent and come back here.
            if (view.getParent() == null){
                addView(view, i, generateDefaultLayoutParams());
            }
        }

        requestLayout();
    }

    /**
     * Sizes the only child as a square and sets this layout to the full width and that square's
     * height plus vertical padding. Example with 1000px usable width on a 2000px-tall screen: part
     * = ceil(100 / 1000) = 1, percentWidth 300 is below 1000, so oW = 100 and imageWidth =
     * imageHeight = 50; minWidth 300 then raises imageWidth to 300, imageHeight 50 stays under
     * maxHeight 600, and the child is 300 by 300.
     */
    private void onMeasureChild(View view, int widthMeasureSpec, int heightMeasureSpec) {
        final int width = MeasureSpec.getSize(widthMeasureSpec);
        NineGridViewHolder holder = (NineGridViewHolder) view.getTag();
        DisplayMetrics metrics = getResources().getDisplayMetrics();

        int targetSizeDp = 100;

        float ratio = 1.0f; //暂定为正方形

        int sWidth = width - (getPaddingLeft() + getPaddingRight());

        float minWidth = sWidth * 0.3f;
        // Caps a single image at 30% of the screen height in pixels; childWidth falls back to this
        // cap when imageHeight exceeds it.
        float maxHeight = metrics.heightPixels * 0.3f;

        float imageWidth = 0;
        float imageHeight = 0;

        //图片宽度占可用宽度的比例
        float percentWidth = sWidth * 1.0f * 0.3f;
        //如果ImageSize设置过大
        int part = (int) Math.ceil((float) targetSizeDp / sWidth);
        if (part >= 1) {    //如果ImageSize设置过大
            if (percentWidth >= sWidth) {  //如果是百分比太大
                imageWidth = sWidth * 0.6f;
                imageHeight = imageWidth / ratio;
            } else {    //如果原图比例过大
                float oW = targetSizeDp / part;
                imageWidth = oW * 0.5f;
                imageHeight = imageWidth / ratio;
            }
        } else if (part < 1) {      //如果ImageSize比较合理
            imageWidth = 50.0f;
            imageHeight = imageWidth / ratio;
            if (imageHeight > maxHeight) {
                imageWidth = maxHeight * ratio;
            }
        }

        //设置了最小宽度
        if (imageWidth < minWidth) {
            imageWidth = minWidth;
        }

        //显示最大高度，如：长图
        int childWidth = (int) (imageHeight > maxHeight ? maxHeight * ratio : imageWidth);
        // ratio is 1, so the height equals the width and the single child is measured square.
        int childHeight = (int) (childWidth / ratio);

        // With a non-negative child size, getChildMeasureSpec returns an EXACTLY spec of that
        // size, so the computed square is imposed on the child whatever its own layout params say.
        final int childWidthMeasureSpec = getChildMeasureSpec(widthMeasureSpec,
                getPaddingLeft() + getPaddingRight(), childWidth);
        final int childHeightMeasureSpec = getChildMeasureSpec(heightMeasureSpec,
                getPaddingTop() + getPaddingBottom(), childHeight);

        Log.i("DynamicImageUtil", "ratio "+ratio+" oW "+targetSizeDp+" oH "+targetSizeDp+
                " imageWidth "+imageWidth+" imageHeight "+imageHeight+" minWidth "+minWidth+" maxHeight "
                +maxHeight+ " sWidth "+sWidth+" b "+part);

        view.measure(childWidthMeasureSpec, childHeightMeasureSpec);

        setMeasuredDimension(width, getPaddingTop() + childHeight + getPaddingBottom());

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // One child goes through onMeasureChild, no children give zero height, and several share
        // one square cell size.
        int count = getChildCount();
        int width = MeasureSpec.getSize(widthMeasureSpec);

        if (count == 1){
            View view = getChildAt(0);
            onMeasureChild(view, widthMeasureSpec, heightMeasureSpec);

            Log.i(TAG, "onMeasure() " + " width "+view.getWidth()+" childWidthMeasureSpec "
                    +view.getMeasuredWidth()+" childHeightMeasureSpec "+view.getMeasuredHeight());
        }else if (count > 1){
            width = width - getPaddingLeft() - getPaddingRight();

            // Rows are counted with three columns; for four items that is 2 rows, matching the 2x2
            // placement in onLayout.
            int rows = (int) Math.ceil((count * 1f) / spanCount);
            // Cell side is the usable width minus two gaps, split three ways: 1080px usable at
            // density 3 gives a 30px gap and (1080 - 60) / 3 = 340px cells.
            int column = (width - (dpToPx(offset) * (spanCount - 1))) / spanCount;

            for (int i=0; i<count; i++){
                View view = getChildAt(i);
                final int childWidthMeasureSpec = getChildMeasureSpec(widthMeasureSpec,
                        getPaddingLeft() + getPaddingRight(), column);
                final int childHeightMeasureSpec = getChildMeasureSpec(heightMeasureSpec,
                        getPaddingTop() + getPaddingBottom(), column);

                view.measure(childWidthMeasureSpec, childHeightMeasureSpec);

                Log.i(TAG, "onMeasure() " + "position "+i+" width "+width
                        +" childWidthMeasureSpec "+column+" childHeightMeasureSpec "+view.getMeasuredHeight());
            }

            // Height covers all rows, the gaps between them and vertical padding: 5 items in 2
            // rows of 340px with a 30px gap give 710px plus padding.
            int height = column * rows + dpToPx(offset) * (rows - 1) + getPaddingTop() + getPaddingBottom();
            setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height);

        }else {
            setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), 0);
        }

        Log.i(TAG, "onMeasure() " + "width "+getMeasuredWidth()+" height "+getMeasuredHeight());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {

        int count = getChildCount();
        if (count == 1){
            View view = getChildAt(0);
            view.layout(getPaddingLeft(), getPaddingTop(),
                    getPaddingLeft() + view.getMeasuredWidth(), getPaddingTop() + view.getMeasuredHeight());
            Log.i(TAG, "onLayout() "
                    +" measuredWidth "+view.getMeasuredWidth()
                    +" width "+view.getWidth()
                    +" height "+view.getMeasuredHeight());

        }else if (count > 1){
            int columnCount = spanCount;
            // Exactly four items use two columns, so they form a 2x2 block and the third column
            // stays empty.
            if (count == 4){
                columnCount = 2;
            }

            for (int i=0; i<count; i++){
                View view = getChildAt(i);
                int rowNum = i / columnCount;
                // Position comes from the index and the child's own measured size, which is the
                // shared cell size after onMeasure: with 340px cells and a 30px gap, index 4 in
                // three columns is row 1, column 1, with its top-left at (370, 370) plus padding.
                int top = rowNum * (view.getMeasuredHeight() + dpToPx(offset)) + getPaddingTop();
                int columnNum = i % columnCount;
                int left = columnNum * (dpToPx(offset) + view.getMeasuredWidth()) + getPaddingLeft();
                int right = left + view.getMeasuredWidth();
                int bottom = top + view.getMeasuredHeight();
                view.layout(left, top, right, bottom);

                Log.i(TAG, "onLayout() " + "position "+i+" measuredWidth "+view.getMeasuredWidth()
                        +" width "+view.getWidth() +" height "+view.getHeight());
            }
        }
    }

    int dpToPx(int dp) {
        // Rounds to the nearest pixel: 10dp at density 2.75 is 27.5, which becomes 28.
        return Math.round(dp * getResources().getDisplayMetrics().density);
    }

    public interface OnItemClickListener{
        void onItemClick(NineGridLayout parent, View view, int position);
    }

    public static class NineGridViewHolder{
        public int width;
        public int height;
    }
}
