/*
 * Draws a trend chart with one row per map in the data list, on a grid of equal cells that are
 * mDeltaX wide and mDeltaY high. Each row can show per-column counts, a marker in the column given
 * by its "red" value, extra markers taken from its "first" and "second" strings, and a label, and
 * a polyline joins the row markers. Data enters through setBallDataList, which records the widest
 * run of numbered keys and asks for layout. onMeasure then sets the height to rows times row
 * height. onDraw runs its passes in a fixed order: the position pass writes each row's cell centre
 * into that row's map as "x" and "y", and the link pass reads those values back. The remaining
 * public setters each change one field and request a redraw.
 */
package cn.belrotec.score.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import cn.belrotec.score.utils.ScreenUtils;

import com.ypk.library.utils.DisplayUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TrendView extends View {

    /**
     * When false, onDraw skips the per-column count text and leaves only the markers, line and
     * labels.
     */
    private boolean isShow = true;


    /**
     * 画边框区域背景
     */
    private Paint mBackBgPaint;
    /**
     * 画线画笔
     */
    private Paint mLinePaint;
    /**
     * 日期画笔
     */
    private Paint mDatePaint;
    /**
     * 遗漏 ,次数画笔
     */
    private Paint mYlPaint;
    /**
     * 球上数字画笔
     */
    private Paint mNumPaint;

    /**
     * 红球画笔
     */
    private Paint mBallPaint;
    /**
     * 结果奇数彩笔
     */
    private Paint mOddPaint;

    /**
     * 结果偶数彩笔
     */
    private Paint mEvenPaint;
    /**
     * 结果彩笔
     */
    private Paint mBallResultPaint;
    /**
     *平彩笔
     */
    private Paint mPingPaint;
    /**
     *负结果彩笔
     */
    private Paint mLosePaint;

    /**
     * Fill colour for the markers listed in a row's "first" value.
     */
    private Paint mFirstPaint;

    /**
     * Fill colour for the markers listed in a row's "second" value.
     */
    private Paint mSecondPaint;
    /**
     * 画球值连线
     */
    private Paint mLinkPaint;


    /**
     * Length of the longest unbroken run num0, num1, … in any row, as found by setBallDataList;
     * drawYlText reads indices 0 to this value inclusive.
     */
    private int mMaxCow;

    /**
     * 两个数字元素间的横间距
     */
    private float mDeltaX;

    /**
     * 两个数字元素间的纵间距
     */
    private float mDeltaY;


    private float mStartY;


    private OnItemSelectedListener listener;

    /**
     * Chooses between a circle at the cell centre and an inset rounded rectangle. It also changes
     * which column and which label drawMatchBall uses.
     */
    private boolean mDrawCircle = true;

    /**
     * 0 selects the "redResult" label and colours markers by "result". Any other value selects
     * "redOtherResult" and colours markers by whether the column index is odd or even.
     */
    private int valueType = 0;


    /**
     * Holds the caller's list itself, not a copy, so the "x" and "y" entries that drawing adds
     * land in the caller's maps.
     */
    private List<Map<String, Object>> mBallList = new ArrayList<>();

    public void setItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;

    }

    /**
     * Only the choice of label and colour changes; the geometry stays the same, so a redraw is
     * enough and no layout is needed.
     */
    public void switchValueType(int valueType) {
        this.valueType = valueType;
        invalidate();
    }



    public TrendView(Context context) {
        this(context, null);
    }

    public TrendView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TrendView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Both shorter constructors chain here, so the paints and the default cell size exist
        // before any setter or draw runs.
        initSource();

    }

    private void initSource() {

        //********************************这个是对画笔的去锯齿********************************//
        mBackBgPaint = new Paint();
        mBackBgPaint.setColor(Color.parseColor("#F5F6F9"));
        mBackBgPaint.setAntiAlias(true);
        mBackBgPaint.setStyle(Paint.Style.FILL);

        //********************************这个是对画笔的去锯齿********************************//
        mLinePaint = new Paint();
        mLinePaint.setColor(Color.parseColor("#EEEEEE"));
        mLinePaint.setAntiAlias(true);
        mLinePaint.setStrokeWidth(DisplayUtil.dp2px(getContext(), 1f));


        //********************************这个是对画笔的去锯齿********************************//
        mDatePaint = new Paint();
        mDatePaint.setColor(Color.BLACK);
        mDatePaint.setAntiAlias(true);
        mDatePaint.setStrokeWidth(DisplayUtil.dp2px(getContext(), 0.5f));
        mDatePaint.setTextSize(DisplayUtil.sp2px(getContext(), 12f));

        //********************************这个是对画笔的去锯齿********************************//
        mYlPaint = new Paint();
        mYlPaint.setColor(Color.parseColor("#333333"));
        mYlPaint.setAntiAlias(true);
        mYlPaint.setStrokeWidth(DisplayUtil.dp2px(getContext(), 0.5f));
        mYlPaint.setTextSize(DisplayUtil.sp2px(getContext(), 12f));


        //********************************这个是对画笔的去锯齿********************************//
        mBallPaint = new Paint();
        mBallPaint.setAntiAlias(true);
        mBallPaint.setColor(Color.RED);
        mBallPaint.setStyle(Paint.Style.FILL);


        //********************************这个是对画笔的去锯齿********************************//
        mOddPaint = new Paint();
        mOddPaint.setAntiAlias(true);
        mOddPaint.setColor(Color.parseColor("#13C2C2"));
        mOddPaint.setStyle(Paint.Style.FILL);

        //********************************这个是对画笔的去锯齿********************************//
        mEvenPaint = new Paint();
        mEvenPaint.setAntiAlias(true);
        mEvenPaint.setColor(Color.parseColor("#F759AB"));
        mEvenPaint.setStyle(Paint.Style.FILL);

        mBallResultPaint = new Paint();
        mBallResultPaint.setAntiAlias(true);
        mBallResultPaint.setColor(Color.parseColor("#007AFF"));
        mBallResultPaint.setStyle(Paint.Style.FILL);

        mPingPaint = new Paint();
        mPingPaint.setAntiAlias(true);
        mPingPaint.setColor(Color.parseColor("#007AFF"));
        mPingPaint.setStyle(Paint.Style.FILL);

        mLosePaint = new Paint();
        mLosePaint.setAntiAlias(true);
        mLosePaint.setColor(Color.parseColor("#6FC382"));
        mLosePaint.setStyle(Paint.Style.FILL);

        mFirstPaint = new Paint();
        mFirstPaint.setAntiAlias(true);
        mFirstPaint.setColor(Color.parseColor("#FAAD14"));
        mFirstPaint.setStyle(Paint.Style.FILL);

        //********************************这个是对画笔的去锯齿********************************//
        mSecondPaint = new Paint();
        mSecondPaint.setAntiAlias(true);
        mSecondPaint.setColor(Color.parseColor("#531DAB"));
        mSecondPaint.setStyle(Paint.Style.FILL);


        //********************************这个是对画笔的去锯齿********************************//
        mNumPaint = new Paint();
        mNumPaint.setColor(Color.WHITE);
        mNumPaint.setTextSize(DisplayUtil.sp2px(getContext(), 11f));
        mNumPaint.setAntiAlias(true);
        mNumPaint.setStrokeWidth(DisplayUtil.dp2px(getContext(), 0.5f));


        //连线画笔
        mLinkPaint = new Paint();
        mLinkPaint.setColor(Color.parseColor("#007AFF"));
        mLinkPaint.setAntiAlias(true);
        mLinkPaint.setStrokeWidth(DisplayUtil.dp2px(getContext(), 1f));


        // 12为横向的格数
        mDeltaX = ScreenUtils.getScreenWidth(getContext()) / 12;
        // Height uses the same screen-width fraction as width, so the default cells are square and
        // twelve columns span the screen width.
        mDeltaY = ScreenUtils.getScreenWidth(getContext()) / 12;

    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);


        int measureWidth = widthMeasureSpec;
        // Row count times row height, cut down to an int. For example, 20 rows at 90 px give 1800.
        // An empty list gives height 0.
        int measureHeight = (int) (mBallList.size() * mDeltaY);

        setMeasuredDimension(measureWidth, measureHeight);

    }

    @Override
    protected void onDraw(Canvas canvas) {

        super.onDraw(canvas);


        // Count text goes down first so every later pass paints over it. The position pass must
        // come before the link pass, because the link pass reads the x and y it stores.
        if (isShow) {

            drawYlText(canvas);

        }

        //才用根据像素点的位置画球值
        drawLinePotion(canvas);

        //开始画线
        drawLinkLine(canvas);

        //红球
        drawRedBall(canvas);

        //炮泡相关数值
        drawMatchBall(canvas);

        //画后面的数字
        drawNumBall(canvas);


    }


    /**
     * Description: 绘制红球上的数字
     */
    private void drawNumBall(Canvas canvas) {

        String mNum = null;
        for (int i = 0; i < mBallList.size(); i++) {
            // The label key depends on valueType. The value must be a String, or the cast throws.
            if (valueType == 0) {
                mNum = (String) mBallList.get(i).get("redResult");

            } else {
                mNum = (String) mBallList.get(i).get("redOtherResult");

            }
            // Each row needs an Integer "red". If the key is missing, unboxing throws.
            int red = (int) mBallList.get(i).get("red");

            float xWidth = mNumPaint.measureText(mNum + "");
            Paint.FontMetrics fontMetrics = mNumPaint.getFontMetrics();
            // Sets the baseline so the text's span from ascent to descent is centred in the row.
            // With mDeltaY 90, ascent -33 and descent 9, y = 45 + 12 = 57.
            float y = mDeltaY / 2 + (Math.abs(fontMetrics.ascent) - fontMetrics.descent) / 2;
            // Centres the text in column red and nudges it 1 px right. With mDeltaX 90, width 20
            // and red 2, x = 180 + 35 + 1 = 216.
            float x = mDeltaX * red + 0 * mDeltaX + (mDeltaX - xWidth) / 2 + 1;
            canvas.drawText(mNum ,
                    x,
                    i * mDeltaY + y,
                    mNumPaint);

        }

    }

    /**
     * Description: 设置隐藏遗漏
     */
    public void setShow(boolean isShow) {
        // Toggles the count text only; the markers, line and labels are still drawn.
        this.isShow = isShow;
        invalidate();
    }

    /**
     * Description: 设置每个格子的宽度
     */
    public void setDeltaWidth(float deltaWidth) {
        // The argument is in dp and is converted to px. Only a redraw is requested, so the
        // measured size follows the new cell size only at the next layout pass.
        mDeltaX = ScreenUtils.dip2px(getContext(), deltaWidth);
        invalidate();
    }

    /**
     * Description: 设置每个格子的高度
     */
    public void setDeltaHeight(float deltaHeight) {
        // Row height also drives the measured height, but no layout is requested here;
        // setBallDataList does request one.
        mDeltaY = ScreenUtils.dip2px(getContext(), deltaHeight);
        invalidate();
    }

    /**
     * Description: 设置每个格子的宽高
     */
    public void setDeltaSize(float deltaWidth, float deltaHeight) {
        // Sets both dimensions with a single redraw, which avoids one frame drawn at a mixed size.
        mDeltaX = ScreenUtils.dip2px(getContext(), deltaWidth);
        mDeltaY = ScreenUtils.dip2px(getContext(), deltaHeight);
        invalidate();
    }


    /**
     * Description:设置数据源  原则上是期数
     */
    public void setBallDataList(List<Map<String, Object>> ballList) {
        // Any "x" and "y" values left in these maps from an earlier chart are overwritten only for
        // rows whose red is not negative.
        this.mBallList = ballList;

        for (int j = 0; j < mBallList.size(); j++) {
            Map<String, Object> map = mBallList.get(j);
            // The bound is always true, so the loop ends only at the first missing numN key. For
            // keys num0 to num10, i stops at 11.
            for (int i = 0; i <= Integer.MAX_VALUE; i++) {
                // Values under numN must be Strings or null, or this cast throws.
                if ((String) map.get("num" + i) != null) {
                    continue;
                } else {
                    if (mMaxCow < i) {
                        mMaxCow = i;
                    }
                    break;
                }
            }
        }

        // Layout is needed because the row count sets the measured height; invalidate alone would
        // keep the old height.
        requestLayout();
        invalidate();

    }


    public void setDrawCircle(boolean drawCircle) {
        this.mDrawCircle = drawCircle;
        // Only the true case changes the link colour. Passing false leaves the paint with whatever
        // colour it already has.
        if (mDrawCircle) {
            mLinkPaint.setColor(Color.RED);
        }
        invalidate();
    }

    /**
     * Description: 画边框区域背景
     */
    private void drawBackBg(Canvas canvas) {
        for (int i = 0; i < mBallList.size(); i++) {
            if (i % 2 == 1) {
                canvas.drawRect(0,
                        mDeltaY * i,
                        mDeltaX * 12,
                        mDeltaY * i + mDeltaY,
                        mBackBgPaint);
            }
        }
    }

    /**
     * Description: 绘制遗漏次数
     */
    private void drawYlText(Canvas canvas) {



        for (int j = 0; j < mBallList.size(); j++) {
            Map<String, Object> map = mBallList.get(j);


            Paint.FontMetrics fontMetrics = mYlPaint.getFontMetrics();

            // Vertical centring as in drawNumBall, shifted down by j rows.
            float y =  mDeltaY / 2 + (Math.abs(fontMetrics.ascent) - fontMetrics.descent) / 2 + j *  mDeltaY;

            // Any non-null entry up to mMaxCow is drawn, including entries after a gap in this
            // row's own run.
            for (int i = 0; i <= mMaxCow; i++) {

                if (map.get("num" + i) != null) {
                    String mNum = (""+ map.get("num" + i));
                    float xWidth = mYlPaint.measureText(map.get("num" + i) + "");
                    // Centres the text in column i. With mDeltaX 90 and text width 14, the
                    // column-3 text starts at 270 + 38 = 308.
                    float x = mDeltaX * i + 0 * mDeltaX + (mDeltaX - xWidth)/2 ;
                    canvas.drawText(mNum, x, y, mYlPaint);
                }
            }
        }
    }

    /**
     * Description: 画12条竖线
     */
    private void drawXYLine(Canvas canvas) {
        for (int i = 0; i <= 11; i++) {
            // 绘制竖线
            canvas.drawLine(mDeltaX * i, 0, mDeltaX * i,
                    getMeasuredHeight(), mLinePaint);

        }
    }

    /**
     * Description: 画日期
     */
    private void drawDateText(Canvas canvas) {

        for (int i = 0; i < mBallList.size(); i++) {

            String dateText = "" + mBallList.get(i).get("date");

            float xWidth = mDatePaint.measureText(dateText);

            Paint.FontMetrics fontMetrics = mDatePaint.getFontMetrics();
            float y =  mDeltaY / 2 + (Math.abs(fontMetrics.ascent) - fontMetrics.descent) / 2;

            canvas.drawText(dateText,
                    mDeltaX - xWidth / 2,
                    i *  mDeltaY + y,
                    mDatePaint);

        }
    }


    /**
     * Description: 才用根据像素点的位置画球值
     */
    private void drawLinePotion(Canvas canvas) {

        for (int j = 0; j < mBallList.size(); j++) {

            Map<String, Object> map = mBallList.get(j);

            // A negative red means the row has no marker. No position is stored for it, and the
            // link pass treats it as a gap.
            int red = (int) map.get("red");
            if (red < 0){
                continue;
            }
            // Cell centre. For example, red 4 with mDeltaX 90 gives x = 405, and row 2 with
            // mDeltaY 90 gives y = 225.
            float x = mDeltaX * red + 0 * mDeltaX + mDeltaX/2;
            float y = mDeltaY / 2 + j * mDeltaY;

            // The values are boxed as Float. drawLinkLine casts them back, so anything else stored
            // under these keys would throw there.
            map.put("x", x);
            map.put("y", y);
        }


    }

    /**
     * Description: 绘制球
     */
    private void drawRedBall(Canvas canvas) {


        for (int j = 0; j < mBallList.size(); j++) {
            Map<String, Object> map = mBallList.get(j);
            int red = (int) map.get("red");

            if (red < 0){
                continue;
            }

            // "same" is optional. When it is present it must be an Integer, and a negative value
            // hides this row's marker entirely.
            Object answer = map.get("same");

            int same = -1;

            if (answer != null){
                same = (int) answer;

                if (same <0){
                    continue;
                }


            }
            // Circle mode needs an Integer "result" in the row. Rectangle mode never reads it.
            if (mDrawCircle) {

                int result = (int) map.get("result");
                float padddingX = ScreenUtils.dip2px(getContext(), 1f);

                Paint mPaint = mBallPaint;
                // With valueType 0, result 1 picks the ping colour and any other result keeps red.
                // Otherwise even columns get the even colour and odd columns get the odd colour.
                if (valueType == 0) {
                    if (result == 1) {
                        mPaint = mPingPaint;
                    }

                } else {
                    mPaint = (red % 2 == 0) ? mEvenPaint : mOddPaint;
                }


                // The circle centre is half a dp right of the cell centre, and its radius is 2 px
                // less than half a cell width. The radius uses mDeltaX for both axes.
                float x = mDeltaX * red + 0 * mDeltaX + mDeltaX / 2 + padddingX/2;
                float y = mDeltaY / 2 + j * mDeltaY;
                canvas.drawCircle(x, y, mDeltaX / 2 - 2, mPaint);
            } else {

                // The rectangle is inset 3 dp on each side and 10 dp from top and bottom, with
                // corners of 2.5 dp radius.
                float paddingY = ScreenUtils.dip2px(getContext(), 10f);
                float paddingX = ScreenUtils.dip2px(getContext(), 3f);
                float radiu = ScreenUtils.dip2px(getContext(), 2.5f);
                // In column 0, red is used when "same" is absent (-1) or equal to 0; any other
                // value uses the lose colour.
                if (red == 0) {

                    canvas.drawRoundRect(mDeltaX * red + paddingX,
                            j * mDeltaY + paddingY,
                            mDeltaX * (red + 1) - paddingX,
                            (j + 1) * mDeltaY - paddingY,
                            radiu,
                            radiu,
                            same == -1 || same == red ? mBallPaint : mLosePaint);
                } else if (red == 1) {
                    // Column 1 always uses the ping colour, whatever "same" holds.
                    canvas.drawRoundRect(mDeltaX * red + paddingX,
                            j * mDeltaY + paddingY,
                            mDeltaX * (red + 1) - paddingX,
                            (j + 1) * mDeltaY - paddingY,
                            radiu,
                            radiu,
                            mPingPaint);
                } else {

                    // Here red needs "same" to equal the column. An absent "same" is -1, so red 3
                    // with no "same" uses the lose colour.
                    canvas.drawRoundRect(mDeltaX * red + paddingX,
                            j * mDeltaY + paddingY,
                            mDeltaX * (red + 1) - paddingX,
                            (j + 1) * mDeltaY - paddingY,
                            radiu,
                            radiu,
                            same == red ? mBallPaint : mLosePaint);
                }
            }
        }

    }

    /**
     * Description: 绘制泡时候的值
     */
    private void drawMatchBall(Canvas canvas) {


        for (int i = 0; i < mBallList.size(); i++) {

            Map<String,Object> map=  mBallList.get(i);


            // A row without "first" is skipped entirely, so its "second" markers are not drawn
            // either.
            Object object = map.get("first");

            if(object == null){
                continue;
            }
            // A non-String value leaves the token array empty. No first markers are drawn, but the
            // pass still goes on to "second".
            String[] strList = new String[0];
            if (object instanceof String) {
                strList = ((String)object).split("#");


                // A value made only of separators splits to no tokens, and the row is skipped
                // along with its "second".
                if (strList.length == 0){
                    continue;
                }
            }
            float paddingY = ScreenUtils.dip2px(getContext(), 10f);
            float paddingX = ScreenUtils.dip2px(getContext(), 3f);
            float radiu = ScreenUtils.dip2px(getContext(), 2.5f);

            for (int j = 0; j < strList.length; j++) {
                // Each token must be a decimal integer, or parseInt throws and the whole draw
                // fails.
                int def = Integer.parseInt(strList[j]);
                String mNum = "" + def;
                // 圆形模式按原值定位,方块模式按减一后的列定位
                int column = mDrawCircle ? def : def - 1;

                // Circle mode places the marker in column def and labels it with def. Rectangle
                // mode uses column def - 1 and the row's num value for that column. For example,
                // "3#7" gives columns 3 and 7 with circles, but columns 2 and 6 with labels num2
                // and num6 with rectangles.
                if (mDrawCircle){

                    float padddingX = ScreenUtils.dip2px(getContext(), 1f);

                    Paint mPaint = mFirstPaint;



                    // Same centre and radius rule as drawRedBall, so a first marker in the red
                    // column covers the red ball.
                    float x = mDeltaX * def + 0 * mDeltaX + mDeltaX/2 + padddingX/2;
                    float y = mDeltaY / 2 + i * mDeltaY;
                    canvas.drawCircle(x, y, mDeltaX / 2 - 2, mPaint);
                }else {


                    // All three branches draw the same rectangle with the same paint; only the
                    // column def - 1 decides its position.
                    if (def - 1 == 0){

                        canvas.drawRoundRect((mDeltaX * (def - 1)) + paddingX,
                                (i * mDeltaY) + paddingY,
                                (mDeltaX * ((def - 1) + 1)) - paddingX,
                                ((i + 1) * mDeltaY) - paddingY,
                                radiu,
                                radiu,
                                mFirstPaint);

                    }else if (def - 1 == 1){
                        canvas.drawRoundRect((mDeltaX * (def - 1)) + paddingX,
                                (i * mDeltaY) + paddingY,
                                (mDeltaX * ((def - 1) + 1)) - paddingX,
                                ((i + 1) * mDeltaY) - paddingY,
                                radiu,
                                radiu,
                                mFirstPaint);
                    }else {

                        canvas.drawRoundRect((mDeltaX * (def - 1)) + paddingX,
                                (i * mDeltaY) + paddingY,
                                (mDeltaX * ((def - 1) + 1)) - paddingX,
                                ((i + 1) * mDeltaY) - paddingY,
                                radiu,
                                radiu,
                                mFirstPaint);
                    }



                    // The label becomes the count stored for column def - 1. A missing key turns
                    // into the text "null".
                    mNum = "" + map.get("num" + (def - 1));

                }

                float marginX =  mNumPaint.measureText(mNum + "");


                Paint.FontMetrics fontMetrics = mNumPaint.getFontMetrics();
                float y = mDeltaY / 2 + (Math.abs(fontMetrics.ascent) - fontMetrics.descent) / 2;
                // column holds the same index the marker used, so the label stays centred on it in
                // both modes.
                float x = mDeltaX * column + 0 * mDeltaX + (mDeltaX - marginX) / 2 + 1;
                canvas.drawText(mNum,
                        x,
                        i * mDeltaY + y,
                        mNumPaint);
            }


            // Reached only when "first" is present and yielded tokens or was a non-String.
            object = map.get("second");
            if(object == null){
                continue;
            }
            strList = new String[0];
            if (object instanceof String) {
                // Tokens here are separated by "##". A value such as "2#5" stays one token, and
                // parseInt throws on it.
                strList = ((String)object).split("##");
                if (strList.length == 0){
                    continue;
                }
            }

            for (int j = 0; j < strList.length; j++) {

                // Same parsing rule as for "first": each token must be an integer.
                int def = Integer.parseInt(strList[j]);

                String mNum = ""+def;
                // 圆形模式按原值定位,方块模式按减一后的列定位
                int column = mDrawCircle ? def : def - 1;


                if (mDrawCircle){

                    float padddingX = ScreenUtils.dip2px(getContext(), 1f);

                    Paint mPaint = mSecondPaint;



                    float x = mDeltaX * def + 0 * mDeltaX + mDeltaX/2 + padddingX/2;
                    float y = mDeltaY / 2 + i * mDeltaY;
                    canvas.drawCircle(x, y, mDeltaX / 2 - 2, mPaint);
                }else {

                    if (def - 1 == 0){

                        canvas.drawRoundRect((mDeltaX * (def - 1)) + paddingX,
                                (i * mDeltaY) + paddingY,
                                (mDeltaX * ((def - 1) + 1)) - paddingX,
                                ((i + 1) * mDeltaY) - paddingY,
                                radiu,
                                radiu,
                                mSecondPaint);

                    }else if (def - 1 == 1){
                        canvas.drawRoundRect((mDeltaX * (def - 1)) + paddingX,
                                (i * mDeltaY) + paddingY,
                                (mDeltaX * ((def - 1) + 1)) - paddingX,
                                ((i + 1) * mDeltaY) - paddingY,
                                radiu,
                                radiu,
                                mSecondPaint);
                    }else {

                        canvas.drawRoundRect((mDeltaX * (def - 1)) + paddingX,
                                (i * mDeltaY) + paddingY,
                                (mDeltaX * ((def - 1) + 1)) - paddingX,
                                ((i + 1) * mDeltaY) - paddingY,
                                radiu,
                                radiu,
                                mSecondPaint);
                    }

                    // As in the first loop, rectangle mode labels with the count for column def -
                    // 1.
                    mNum = ""+ map.get("num" + (def - 1));


                }

                float marginX =  mNumPaint.measureText(mNum + "");


                Paint.FontMetrics fontMetrics = mNumPaint.getFontMetrics();
                float y = mDeltaY / 2 + (Math.abs(fontMetrics.ascent) - fontMetrics.descent) / 2;
                // Same centring as the first loop. The labels are white, so they are drawn over
                // the second-colour marker.
                float x = mDeltaX * 0 + column * mDeltaX + (mDeltaX - marginX) / 2 + 1;
                canvas.drawText(mNum ,
                        x,
                        i * mDeltaY + y,
                        mNumPaint);


            }



        }
    }

    /**
     * Description: 绘制球之间的连线
     */
    private void drawLinkLine(Canvas canvas) {

        // With no rows, or no stored position for row 0 (its red was negative), no line is drawn
        // at all.
        if (mBallList.size() == 0) {
            return;
        }

        if (mBallList.get(0).get("x") == null || mBallList.get(0).get("y")  == null) {
            return;
        }

        // Segments join consecutive plotted rows. Odd rows replace the end point, even rows
        // replace the start point, and a segment is drawn on every pass. For rows 0 to 3 this
        // gives 0-1, 2-1, 2-3. Both points start at row 0, so a skipped row 1 gives 2-0.
        float startX = (float) mBallList.get(0).get("x");
        float startY = (float) mBallList.get(0).get("y");

        float endX = startX;
        float endY = startY;

        for (int i = 1; i < mBallList.size(); i++) {

            Map<String, Object> map = mBallList.get(i);
            if (i % 2 == 0) {
                // A row without a stored position also skips this pass's draw, so both endpoints
                // carry over unchanged.
                if (map.get("x") == null) {
                    continue;
                }
                startX = (float) map.get("x");
                startY = (float) map.get("y");
            } else {
                if (map.get("x") == null) {
                    continue;
                }
                endX = (float) map.get("x");

                endY = (float) map.get("y");
            }


            // The first pass, for row 1, joins rows 0 and 1. Later passes reuse the endpoint left
            // from the row before.
            canvas.drawLine(startX, startY, endX, endY, mLinkPaint);
        }
    }


    public interface OnItemSelectedListener {
        void itemSelected(int pos);
    }
}
