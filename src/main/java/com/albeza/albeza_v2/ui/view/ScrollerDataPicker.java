/*
 * A vertical wheel picker that draws NameValueGroup names as rows, follows finger drags and snaps
 * a row into the centre band. Each ItemObject keeps a committed y plus a temporary move offset;
 * drags set move, and newY folds an offset into y. On release, a short fast swipe starts goonMove,
 * a worker thread that keeps shifting rows. A slower release goes to actionUp, which commits the
 * drag and starts slowMove to glide the chosen row to the centre. Worker threads change rows under
 * the itemList lock and post REFRESH_VIEW to handler for redraws, and each new touch bumps
 * moveGeneration so running threads stop.
 */
package com.albeza.albeza_v2.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.albeza.albeza_v2.model.replace.NameValueGroup;
import com.albeza.albeza_v2_ysb.R;

import java.util.ArrayList;
import java.util.List;

/***
 * 滚动选择控件
 * 快速滑动时带惯性滚动
 */
public class ScrollerDataPicker extends View{
    /**
     * goonMove's loop runs while its offset is below unitHeight * MOVE_NUMBER, adding 10 px per
     * step.
     */
    private static final int MOVE_NUMBER = 5;           //惯性滚动距离倍数（以条目高度计）
    private static final int REFRESH_VIEW = 0x01;   //更新View
    /**
     * controlHeight is itemNumber * unitHeight, set in init or the one-argument constructor;
     * controlWidth comes from onMeasure. The centre band, the lines and the masks are all placed
     * from these two.
     */
    private float controlHeight, controlWidth;      //控件高度
    private boolean isScrolling = false;               //是否滚动
    private ArrayList<ItemObject> itemList = new ArrayList<ItemObject>();   //itemObject列表
    private List<NameValueGroup> dataList = new ArrayList<>();   //数据源
    /**
     * These defaults only matter for the one-argument constructor; init overwrites them from XML
     * attributes with its own fallbacks, such as 32 for unitHeight.
     */
    private int unitHeight = 50;                       //每个条目高度
    private int itemNumber = 7;                        //显示数量
    private int normalColor = Color.BLACK;             //默认未选中 颜色
    private int selectedColor = Color.RED;             //默认选中颜色
    private int lineColor = Color.BLACK;               //边线颜色设置
    private int downY;                                 //按下时的y坐标
    /**
     * Height of the top and bottom bands that drawMask paints over the list.
     */
    private float maskHight = 48;

    private float normalFont = 14;                     //默认字体大小
    private float selectedFont = 22;                   //选中字体大小

    private boolean isEnable = true;                   //是否可以滚动
    /**
     * When true, noEmpty() pulls the list back after a release that leaves no row in the centre
     * band.
     */
    private boolean noEmpty = false;                    //是否不可以不选中
    private long downTime = 0;     //按下时间
    /**
     * goonTime (ms) and goonDistence (px) drive the fling test in ACTION_UP: a release within 200
     * ms of the press after more than 100 px of travel counts as a fling. For example, 150 px in
     * 120 ms flings, while 150 px in 300 ms settles through actionUp.
     */
    private long goonTime = 200;   //惯性滚动 间隔  时间
    private int goonDistence = 100;     //惯性滚动 间隔  距离

    private Paint linePaint;
    /**
     * Set while initData rebuilds itemList, so that drawList skips drawing a half-built list.
     */
    private boolean isClearing = false;
    /**
     * Bumped on each ACTION_DOWN. slowMove and goonMove capture it when they start and quit once
     * it differs, so a new touch stops their thread from moving rows. It is volatile so that
     * worker threads see the new value.
     */
    private volatile int moveGeneration = 0;

    private OnSelectListener onSelectListener;                 //选择监听

    /**
     * Bound to the thread that creates the view, so REFRESH_VIEW messages sent from worker threads
     * run invalidate on that thread.
     */
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler(){
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case REFRESH_VIEW:
                    invalidate();
                    break;
                default:
                    break;
            }
        };
    };

    /**
     * 自定义滚动选择控件
     * @param context
     * @param attrs
     * @param defStyle
     */
    public ScrollerDataPicker(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context,attrs);
    }

    /**
     *
     * @param context
     * @param attrs
     */
    public ScrollerDataPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context,attrs);
    }

    /***
     *
     * @param context
     */
    public ScrollerDataPicker(Context context) {
        // This constructor does not call init, so the field defaults stay in force and
        // controlHeight is computed from them.
        super(context);
        controlHeight = itemNumber * unitHeight;
    }

    /**
     * 初始化参数
     * @param context
     * @param attrs
     */
    private void init(Context context, AttributeSet attrs) {
        // getDimension returns pixels, so unitHeight and both font sizes are in px after these
        // reads.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.NumberPicker);
        unitHeight = (int) a.getDimension(R.styleable.NumberPicker_unitHeight, 32);
        normalFont = a.getDimension(R.styleable.NumberPicker_normalFont, 13);
        selectedFont = a.getDimension(R.styleable.NumberPicker_selectedFont, 25);
        itemNumber = a.getInt(R.styleable.NumberPicker_itemNumber, 7);
        normalColor = a.getColor(R.styleable.NumberPicker_normalColor, Color.parseColor("#909090"));
        selectedColor = a.getColor(R.styleable.NumberPicker_selectedColor, Color.parseColor("#323232"));
        lineColor = a.getColor(R.styleable.NumberPicker_lineColor, Color.BLACK);
        maskHight = a.getDimension(R.styleable.NumberPicker_maskHight, 48);
        noEmpty = a.getBoolean(R.styleable.NumberPicker_noEmpty, false);
        isEnable = a.getBoolean(R.styleable.NumberPicker_isEnable, true);
        a.recycle();

        // Must follow the attribute reads, because the centre band and the measured height derive
        // from this product, e.g. 7 * 32 = 224.
        controlHeight = itemNumber * unitHeight;
    }

    /**
     * 初始化itemobject数据
     */
    private void initData() {
        // Rows are laid out from the top with y = unitHeight * i, so after setData row 0 sits at
        // the top rather than in the centre band until setDefault or a drag moves it.
        isClearing = true;
        itemList.clear();
        for (int i = 0;i<dataList.size();i++){
            ItemObject obj = new ItemObject();
            obj.id = i;
            obj.setSelectItem(dataList.get(i));
            obj.x = 0;
            obj.y = unitHeight * i;
            itemList.add(obj);
        }
        isClearing = false;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        controlWidth = getMeasuredWidth();
        if (controlWidth != 0) {
            // Once a nonzero width is known, the height is forced to unitHeight * itemNumber
            // whatever the height spec asks; the width keeps its measured value.
            setMeasuredDimension(getMeasuredWidth(), unitHeight * itemNumber);
            controlWidth = getMeasuredWidth();
        }
    }

    protected void onLayout(boolean changed, int left, int top, int right,
                            int bottom) {
        super.onLayout(changed, left, top, right, bottom);

    }

    /**
     *绘图重写
     */
    @Override
    protected void onDraw(Canvas canvas) {
        // The order matters: text draws over the lines, and the masks draw last so their bands lie
        // over the top and bottom rows.
        super.onDraw(canvas);
        //绘制上下限制横线
        drawLine(canvas);
        //绘制内部文字
        drawList(canvas);
        //绘制上下阴影
        drawMask(canvas);
    }

    /**
     * 绘制上下边界线
     */
    private void drawLine(Canvas canvas) {
        if (linePaint == null) {
            linePaint = new Paint();
            linePaint.setColor(Color.parseColor("#E0E0E0"));
            linePaint.setAntiAlias(true);
            linePaint.setStrokeWidth(0.6f);
        }
        // The two lines mark the centre band, inset 2 px within one row height around the middle,
        // which are the same bounds isSelected tests. With controlHeight 224 and unitHeight 32
        // they sit at 98 and 126.
        canvas.drawLine(0, controlHeight/2 - unitHeight/2 + 2, controlWidth,
                controlHeight/2 - unitHeight/2 + 2, linePaint);
        canvas.drawLine(0, controlHeight/2 + unitHeight/2 - 2, controlWidth,
                controlHeight/2 + unitHeight/2 - 2, linePaint);
    }

    /**
     * 绘制 数字列表
     */
    private synchronized void drawList(Canvas canvas) {
        if (isClearing) {
            return;
        }
        // Any exception while iterating or drawing is caught and dropped, so a frame drawn during
        // a list change just ends early.
        try {
            for (ItemObject item:itemList){
                item.drawSelf(canvas);
            }
        }catch (Exception e){
        }
    }

    /**
     * 绘制模拟上下边界
     */
    private void drawMask(Canvas canvas) {
        //上边界阴影
        LinearGradient lg1 = new LinearGradient(0, 0, 0, maskHight, 0xf2f2f2, 0xf2f2f2, Shader.TileMode.MIRROR);
        // Each band is filled with one repeated color; the top band spans 0 to maskHight and the
        // bottom band ends at controlHeight.
        Paint paint = new Paint();
        paint.setShader(lg1);
        canvas.drawRect(0, 0, controlWidth, maskHight, paint);

        //下边界阴影
        LinearGradient lg2 = new LinearGradient(0, controlHeight - maskHight, 0, controlHeight, 0xf2f2f2, 0xf2f2f2, Shader.TileMode.MIRROR);
        Paint paint2 = new Paint();
        paint2.setShader(lg2);
        canvas.drawRect(0, controlHeight - maskHight, controlWidth, controlHeight, paint2);
    }

    /****
     * 是否可以滚动
     */
    public boolean isEnable() {
        return isEnable;
    }

    public boolean isScrolling(){
        return isScrolling;
    }

    public void setEnable(boolean enable) {
        this.isEnable = enable;
    }

    /***
     * 设置滚动监听
     * @param onSelectListener
     */
    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    /**
     * 获取当前选中项索引
     */
    public int getSelected(){
        // Returns the data index of the first row in the centre band, or -1. Two neighbouring rows
        // can both pass isSelected (tops at 70 and 102 against the 98..126 band), and in that case
        // the earlier row wins.
        for(ItemObject obj:itemList){
           if(obj.isSelected())
            return obj.id;
        }
        return -1;
    }

    /**
     * Uses the same first-match search as getSelected, returning null when no row is in the band.
     */
    public NameValueGroup getSelectedItem(){
        for(ItemObject obj:itemList){
            if(obj.isSelected())
                return obj.getSelectItem();
        }
        return null;
    }

    /**
     * 获取当前选中文本
     * @return
     */
    public String getSelectedText(){
        // Returns an empty string when no row is in the band.
        for(ItemObject obj:itemList){
           if(obj.isSelected())
            return obj.getSelectItem().getName();
        }
        return "";
    }

    /**
     * 获取设置的数字列表长度
     * @return
     */
    public int getListSize(){
        if(itemList == null)
            return 0;
        return  itemList.size();
    }

    /**
     * 设置默认值
     */
    public void setDefault(int key){
        // key must be a valid index into itemList, or get throws. Every row shifts by that row's
        // distance to the centre, so it ends centred; in the 224/32 case, row 0 at y 0 moves by
        // 96.
        if(itemList.isEmpty())
            return;
        defaultMove((int) itemList.get(key).moveToSelected());
    }

    /**
     * 设置滑动空白
     */
    private void noEmpty(){
        // Does nothing unless the flag is set and no row is in the centre band.
        if(!noEmpty)
            return;
        //已经选中
        for(ItemObject obj:itemList){
           //如果存在选中
           if(obj.isSelected())
               return;
        }
        if(itemList.isEmpty())
            return;
        // A negative distance means row 0 lies below the centre, because the list was dragged down
        // past its first row, so row 0 is centred. Otherwise the list went past its end and the
        // last row is centred instead.
        int move = (int) itemList.get(0).moveToSelected();
        //如果第0位 未超出可控制选中区域
        if(move < 0){
           //默认选中
            defaultMove(move);
        }else{
            // 设置为最后项选中
            int size = itemList.size();
            move = (int) itemList.get(size-1).moveToSelected();
            defaultMove(move);
        }

        //找出选中项，触发 监听结束函数
        for(ItemObject obj:itemList){
            // Reports the row now centred; actionUp may already have reported the row from before
            // this correction.
            if(obj.isSelected()){
                if(onSelectListener != null)
                    onSelectListener.endSelect(obj.id, obj.getSelectItem());
                break;
            }
        }
    }

    /**
     * 设置数据
     */
    public void setData(List<NameValueGroup> dataList){
        // Copies the caller's items into dataList, so later adds or removes on the argument do not
        // reach the picker, then rebuilds the rows.
        this.dataList.clear();
        this.dataList.addAll(dataList);
        initData();
    }

    /***
     *
     * 触摸事件
     */
    public boolean onTouchEvent(MotionEvent event) {
        // When disabled, every event is consumed without moving any rows.
        if (!isEnable)
            return true;

        int y = (int) event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Folds each row's offset into y and bumps moveGeneration under the itemList lock.
                // A running glide or fling thread then stops before its next step, and the drag
                // starts from where the rows are drawn now.
                synchronized (itemList) {
                    moveGeneration++;
                    for (ItemObject obj:itemList){
                        obj.newY(obj.move);
                    }
                }
                isScrolling = true;
                downY = (int) event.getY();
                downTime = System.currentTimeMillis();
                break;
            // The offset is measured from downY, not from the previous event, so each move
            // replaces the offset rather than adding to it.
            case MotionEvent.ACTION_MOVE:
                //改变所有项的y坐标
                actionMove(y - downY);
                //判断各项选中情况
                onSelectListener();
                break;
            case MotionEvent.ACTION_UP:
                // Absolute drag distance, e.g. -150 becomes 150.
                int distance = y - downY > 0 ? y - downY : (y-downY) * -1;
                // On a fling, defaultMove first folds the drag offset into y, because goonMove
                // sets offsets through move and would otherwise throw the drag away.
                if(System.currentTimeMillis()-downTime < goonTime && distance > goonDistence){
                    //快速滑动，启动惯性滚动
                    defaultMove(y-downY);
                    goonMove(y-downY);
                }else{
                    actionUp(y - downY);

                }
                //如果不允许不选中
                noEmpty();

                isScrolling = false;
                break;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture settles the same way as a slow release.
                actionUp(y - downY);
                noEmpty();
                isScrolling = false;
                break;
        }

        return true;
    }

    /**
     *
     * 设置默认选中一项
     */
    private void defaultMove(int y) {
        // Folds y into every row and clears its offset, then requests a redraw through handler
        // rather than calling invalidate directly.
        for (ItemObject obj:itemList){
            obj.newY(y);
        }
        Message msg = new Message();
        msg.what = REFRESH_VIEW;
        handler.sendMessage(msg);
    }

    /***
     *
     * 改变所有子项选中情况
     * @param y 移动距离
     */
    private void actionMove(int y) {
        // Sets each row's offset rather than adding to it; this runs on the UI thread, so
        // invalidate is called directly.
        for (ItemObject obj:itemList){
            obj.move(y);
        }
        invalidate();
    }

    /**
     * 多线程改变子项位置
     * @param y
     */
    private void actionThreadMove(int y) {
        // Same as actionMove, but it is called from goonMove's worker thread, so the redraw goes
        // through handler.
        for (ItemObject obj:itemList){
            obj.move(y);
        }
        //使用handler通知UI
        Message msg = new Message();
        msg.what = REFRESH_VIEW;
        handler.sendMessage(msg);
    }
    /**
     *  滑动结束时最终化Y轴偏移
     */
    private void actionUp(int y) {
        // The distance to the centre is read before the offset is folded in, but folding keeps y +
        // move unchanged, so the distance still holds. slowMove then glides by moveY on a worker
        // thread, and endSelect fires again when it ends. If two rows are in the band, a downward
        // drag (y > 0) picks the earlier row and an upward drag picks the later one.
        int moveY = 0;
        if(y > 0) {                                                     //正向滑动时从前往后查找选中项
            for (int i=0;i<itemList.size();i++){
                if(itemList.get(i).isSelected()){
                    moveY = (int) itemList.get(i).moveToSelected();
                    //调用滚动结束函数
                    if(onSelectListener != null)
                        onSelectListener.endSelect(itemList.get(i).id, itemList.get(i).getSelectItem());
                    break;
                }
            }
        }else {
            for (int i=itemList.size()-1;i>=0;i--){
                if(itemList.get(i).isSelected()){
                    moveY = (int) itemList.get(i).moveToSelected();
                    //调用滚动结束函数
                    if(onSelectListener != null)
                        onSelectListener.endSelect(itemList.get(i).id, itemList.get(i).getSelectItem());
                    break;
                }
            }
        }
        //将所有项最终化
        for (ItemObject obj:itemList){
            // Callers pass the offset the rows already hold in move, so this only shifts that
            // amount from move into y without moving anything on screen.
            obj.newY(0+y);
        }
        //移动到指定位置，使滑动更平滑
        slowMove(moveY);
        //通知UI
        Message msg = new Message();
        msg.what = REFRESH_VIEW;
        handler.sendMessage(msg);
    }

    /**
     * 滚动选中情况监听  函数
     */
    private void onSelectListener() {
        // Reports every row in the band, so one move event can produce two calls; the second
        // argument is the row's name, not the NameValueGroup.
        if(onSelectListener == null)
            return;
        for (ItemObject obj:itemList){
            if(obj.isSelected())
                onSelectListener.selecting(obj.id, obj.getSelectItem().getName());
        }
    }

    /**
     * 使滑动选择结束后更平滑
     * @param move 移动距离，可为负
     */
    private synchronized void slowMove(final int move) {
        // Captures the generation that ties this glide to the current gesture; a later ACTION_DOWN
        // changes it and the thread quits.
        final int generation = moveGeneration;
        //启动多线程改变ui
        new Thread(new Runnable() {
            @Override
            public void run() {
                int tempMove = move;     //临时值
                // The thread moves 1 px per step in the sign of move, about 2 ms apart, so a 16 px
                // correction takes roughly 32 ms. When move is 0 the loop never runs.
                int absMove = (tempMove > 0 ? tempMove : (tempMove * -1));

                int moveDerection = (move > 0 ? 1 : -1);
                while (absMove > 0) {
                    absMove -= 1;
                    synchronized (itemList) {
                        if (generation != moveGeneration)
                            return;
                        for(ItemObject obj:itemList){
                            obj.newY(1 * moveDerection);
                        }
                    }
                    Message msg = new Message();
                    msg.what = REFRESH_VIEW;
                    handler.sendMessage(msg);
                    try {
                        Thread.sleep(2);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }

                synchronized (itemList) {
                    if (generation != moveGeneration)
                        return;
                    for(ItemObject obj:itemList){
                        obj.newY(absMove * moveDerection);
                    }
                }
                //改变最终y轴
                Message msg = new Message();
                msg.what = REFRESH_VIEW;
                handler.sendMessage(msg);
                try {
                    Thread.sleep(2);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                //通知结束选择函数结束滑动
                handler.post(() -> {
                    // Runs on the handler's thread and reports the first row in the band once the
                    // glide has finished.
                    for (ItemObject obj:itemList){
                        if(obj.isSelected()){
                            if(onSelectListener != null)
                                onSelectListener.endSelect(obj.id, obj.getSelectItem());
                            break;
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * 快速滑动后的惯性滚动
     * @param move
     */
    private synchronized void goonMove(final int move) {
        // Each step sets every row's offset to i, or -i for an upward drag, from the position
        // defaultMove just committed, adding 10 px every 5 ms. With unitHeight 32 this takes 16
        // steps.
        final int generation = moveGeneration;
        new Thread(()->{
                //惯性多次滑动
                int i;
                for (i = 0; i < unitHeight*MOVE_NUMBER; i += 10) {
                    try {
                        Thread.sleep(5);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }

                    synchronized (itemList) {
                        if (generation != moveGeneration)
                            return;
                        actionThreadMove(move>0?i:i*-1);
                    }
                }

                // After the loop, i is one step past the last offset, so lastOffset repeats the last
                // value used. For 160 px that is 150, or -150 when moving up.
                int lastOffset = (move > 0?(i-10): ((i*-1)+10));
                // Runs on the handler's thread: actionUp folds lastOffset in, snaps to the centre
                // and reports the row. It is skipped if a new touch began in the meantime.
                handler.post(() -> {
                    if (generation != moveGeneration)
                        return;
                    actionUp(lastOffset);
                    //如果不允许不选中
                    noEmpty();
                });
        }).start();
    }

    /**
     * 列表中的单个条目
     */
    private class ItemObject{
        /**
         * Each ItemObject is one row, holding its index in the data list and the item it shows.
         */
        public int id = 0;
        public String itemText = "";

        public int x = 0;
        public int y = 0;
        /**
         * Holds the offset from the current drag or fling; it is set by move() and cleared by
         * newY. drawSelf's drawText reads this field, because the local of the same name there is
         * scoped to the selected branch.
         */
        public int move = 0;

        private NameValueGroup selectItem;
        private Paint textPaint;
        private Rect textRect;

        public ItemObject() {

        }
        /**
         * 缩放绘制函数
         * @param canvas
         */
        public void drawSelf(Canvas canvas){
            // The paint and the text bounds rect are created on first draw and reused for later
            // frames.
            if(textPaint == null){
                textPaint = new Paint();
                textPaint.setAntiAlias(true);     //是否锯齿
            }
            if(textRect == null)
                textRect = new Rect();

            //选中模式
            if(isSelected()){
                textPaint.setColor(selectedColor);
                // Font size grows linearly as the row nears the centre: normalFont + (selectedFont
                // - normalFont) * (1 - |distance| / unitHeight). With sizes 13 and 25 and
                // unitHeight 32, a row 8 px off centre draws at 13 + 12 * 0.75 = 22.
                float move = moveToSelected();
                move = (move > 0 ? move : (move * -1));
                float currFont = normalFont + (selectedFont-normalFont) * (1 - move / unitHeight);
                textPaint.setTextSize(currFont);
                textPaint.setFakeBoldText(true);
            }else {
                textPaint.setFakeBoldText(false);
                textPaint.setColor(normalColor);

                textPaint.setTextSize(normalFont);
            }
            //获取文本占用大小（矩形大小）
            textPaint.getTextBounds(selectItem.getName(), 0, selectItem.getName().length(), textRect);
            //根据itemObject y轴坐标，判断是否在视图内
            if(!isInView())
                return;
            //在指定位置绘制文本  x + controlWidth/2 - textRect.width()/2
            //  y + unitHeight/2 + textRect.height()/2
            canvas.drawText(selectItem.getName(), x + controlWidth/2 - textRect.width()/2,
                    y + move + unitHeight/2 + textRect.height()/2, textPaint);
        }

        public NameValueGroup getSelectItem() {
            return selectItem;
        }

        public void setSelectItem(NameValueGroup selectItem) {
            this.selectItem = selectItem;
        }

        /**
         * 判断此item是否在控件内绘制
         * @return bool 是否绘制
         */
        public boolean isInView() {
            // Reads textRect, so it needs the getTextBounds call that drawSelf makes first. A row
            // is drawn unless its top is below the control or its text bottom is above 0.
            return !(y + move > controlHeight ||
                    y + move + unitHeight/2 + textRect.height()/2 < 0);
        }

        /**
         * 判断此item是否是选中项
         * @return  选中 true
         */
        public boolean isSelected() {
            // True if the row's top, its bottom, or its whole span meets the band from
            // controlHeight/2 - unitHeight/2 + 2 to controlHeight/2 + unitHeight/2 - 2. With the
            // band 98..126, a row at 96 passes through the third test, since 96 <= 98 and 128 >=
            // 126.
            if(y + move >= controlHeight/2 - unitHeight/2 + 2 &&
                    y + move <= controlHeight/2 + unitHeight/2 - 2)
                return true;
            else if(y + move + unitHeight >= controlHeight/2 - unitHeight/2 + 2 &&
                    y + move + unitHeight <= controlHeight/2 + unitHeight/2 - 2)
                return true;
            else if(y + move <= controlHeight/2 - unitHeight/2 + 2 &&
                    y + move + unitHeight >= controlHeight/2 + unitHeight/2 - 2)
                return true;
            return false;
        }

        /**
         * 设置当前滑动偏移
         * @param move
         */
        public void move(int move) {
            this.move = move;
        }

        /**
         * 获取此item已滑动位置距中间项距离
         * @return
         */
        public float moveToSelected() {
            // This is the amount to add to y + move to put the row's top at controlHeight/2 -
            // unitHeight/2. A positive value means the row sits above the centre: a row at 70
            // gives 96 - 70 = 26.
            return  (controlHeight/2 - unitHeight/2) - (y + move);
        }

        /**
         * 移动最终化
         */
        public void newY(int move) {
            // Adds the argument to y and zeroes move; passing the current move keeps the row where
            // it is drawn.
            this.move = 0;                      //归零
            this.y = y + move;                  //赋值索引
        }
    }

    /**
     * 选择监听接口
     */
    public interface OnSelectListener{
        /**
         * 滑动过程中选中项变化时调用
         * @param id  第几项，从0开始
         * @param obj 具体内容
         */
        void selecting(int id, Object obj);

        /**
         * 选择停止时调用
         * @param id  第几项，从0开始
         * @param obj 具体内容
         */
        void endSelect(int id, Object obj);
    }
}
