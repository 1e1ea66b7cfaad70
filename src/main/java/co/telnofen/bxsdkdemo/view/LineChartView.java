/*
 * A scrollable line chart view that plots string values from 0 to 37 against a row of integer
 * labels. The constructor reads colours and sizes from styled attributes. onLayout turns the view
 * size into the origin (xo, yo), the step size interval and the scroll offset xinit. setValue
 * supplies the two equal-length lists and triggers a redraw. onDraw paints the series first and
 * then the axes and y ticks on top. A horizontal drag changes xinit, which every x position is
 * computed from, and redraws the view.
 */
package co.telnofen.bxsdkdemo.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import co.telnofen.bxsdkdemo.R;

import java.util.ArrayList;
import java.util.List;

public class LineChartView extends View {

    /**
     * Screen x of the last data point. Every other point is placed leftward from it, so changing
     * this value scrolls the whole series.
     */
    private int xinit;
    /**
     * Origin of the axes in view pixels, set in onLayout; all chart geometry is measured from
     * here.
     */
    private int yo;
    private int xo;
    private int width;
    private int heigth;
    private int imageWidth;
    private float textwidth;
    /**
     * Height of one y unit in pixels, height/40. Points are spaced 2*interval apart horizontally,
     * e.g. a height of 800 gives an interval of 20 and points 40 px apart.
     */
    private int interval;
    /**
     * X of the previous touch event, so each move scrolls by the distance since the last event,
     * not since the finger went down.
     */
    float startX=0;

    private int bgColor;
    private int xylinecolor;//坐标线、坐标点颜色
    private int xylinewidth;//坐标线宽度
    private int xytextcolor;//坐标点文本颜色
    private int xytextsize;//坐标文本大小
    private int linecolor;
    //滑动的范围
    private int maxXinit;
    /**
     * Lower bound for xinit while dragging; set to the initial xinit, so the newest point cannot
     * be dragged left of its starting place.
     */
    private int minXinit;

    public LineChartView(Context context) {
        this(context, null);
    }

    public LineChartView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        // Attributes are read by position within the LineChart styleable: 0 background, 2 line
        // colour, 3 axis colour, 4 axis width, 5 text colour, 6 text size; position 1 is not read.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.LineChart);
        xylinecolor = typedArray.getColor(3, Color.GRAY);
        xylinewidth = typedArray.getInt(4,4);
        xytextcolor = typedArray.getColor(5,Color.BLACK);
        xytextsize = typedArray.getLayoutDimension(6,20);
        linecolor = typedArray.getColor(2, Color.BLUE);//折线默认为蓝色
        bgColor = typedArray.getColor(0, Color.WHITE);
        typedArray.recycle();

        // Start with empty lists, so a draw before setValue renders only the axes and the left
        // strip.
        x_coords = new ArrayList<>();//X轴坐标
        x_coord_values = new ArrayList<>();//X轴坐标点对应的值
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Geometry is recomputed only when size or position changed; this also resets xinit, so a
        // resize discards any scroll.
        if (changed) {
            //获取视图的坐标
            width = this.getWidth();
            heigth = this.getHeight();
            interval = heigth/40;//纵轴每个数据之间的间隔
            Paint tpaint=new Paint();
            tpaint.setTextSize(xytextsize);
            // Width of two digits, the widest y label, used to reserve the left margin for the
            // labels.
            textwidth=tpaint.measureText("01");//纵轴数据宽度
            // The y axis sits right of the label column, e.g. textwidth 22, 6 px gap and line
            // width 4 give xo = 36.
            xo=(int) (textwidth+6+xylinewidth*2);//原点的x轴坐标
            // Leaves room below the x axis for the x labels, e.g. height 800, text 20 and line
            // width 4 give yo = 769.
            yo=heigth-xytextsize-xylinewidth*2-3;//原点的y轴坐标
            // The last point starts a margin of xo away from the right edge, mirroring the left
            // margin.
            xinit=width-xo;
            minXinit=xinit;
            // This bitmap is decoded only to learn its width; imageWidth then sizes and centres
            // the markers and their text.
            Bitmap mBitmap= BitmapFactory.decodeResource(this.getResources(), R.drawable.circle_qiu_01);
            imageWidth=mBitmap.getWidth();
            this.setBackgroundColor(bgColor);
        }
        super.onLayout(changed, left, top, right, bottom);
    }

    @SuppressLint("ResourceAsColor")
    private void drawX(Canvas canvas) {
        Paint mPaint = new Paint();//画笔
        mPaint.setTextSize(xytextsize);//画笔字体大小
        mPaint.setStyle(Paint.Style.FILL);//实心效果
        Path mPath = new Path();//线路

        Integer coord;
        String x_coord;
        int x;
        //绘制圆点和对应值
        for (int i = x_coords.size()-1; i >-1; i--) {
            // Index i is counted back from the last point, e.g. with interval 20 the point at i =
            // 3 lies 120 px left of xinit.
            x=xinit-interval*i*2;
            // The path starts at the last point and runs leftward, because the loop walks the
            // lists from the end.
            if (i==x_coords.size()-1) {//确定线的起始点
                mPath.moveTo(x, getYValue(x_coord_values.get(i)));
            } else {//确定线的其他点
                mPath.lineTo(x, getYValue(x_coord_values.get(i)));
            }
            //绘制圆点
            mPaint.setColor(xylinecolor);//设置画笔颜色
            // Tick dot on the x axis under each point, in the axis colour.
            canvas.drawCircle(x,yo,xylinewidth*2,mPaint);
            //绘制圆点对应的值
            coord=Integer.valueOf(x_coords.get(i));
            // Each x label shows its coordinate plus one, so "0" is drawn as "1"; a coordinate
            // that is not an integer throws NumberFormatException.
            x_coord=coord+1+"";
            mPaint.setColor(xytextcolor);
            canvas.drawText(x_coord, x-mPaint.measureText(x_coord)/2, yo+xytextsize+xylinewidth*2, mPaint);
        }

        // The line is stroked after all dots and labels, so it lies above the axis ticks.
        mPaint.setStyle(Paint.Style.STROKE);//空心效果
        mPaint.setStrokeWidth(xylinewidth);//设置画笔宽度
        mPaint.setColor(linecolor);//设置画笔颜色
        //绘制线路
        canvas.drawPath(mPath, mPaint);
        //绘制线路上的点
        for (int i = x_coords.size()-1; i>-1; i--) {
            x=xinit-interval*i*2;
            // Markers are drawn after the line so they cover it; each is centred on its point by
            // subtracting half of imageWidth.
            canvas.drawBitmap(getYBitmap(x_coord_values.get(i)), x-imageWidth/2, getYValue(x_coord_values.get(i))-imageWidth/2, mPaint);
        }

        //在线路点上面绘制文本值
        mPaint.setStyle(Paint.Style.FILL);//实心效果
        mPaint.setStrokeWidth(1);//设置画笔宽度
        mPaint.setColor(Color.BLACK);
        // Text is half the marker size.
        mPaint.setTextSize(imageWidth / 2);
        for (int i = x_coords.size()-1; i >-1; i--) {
            x=xinit-interval*i*2;
            String text=getTextValue(x_coord_values.get(i));
            // The baseline sits a quarter marker below the point's centre, so the value appears
            // roughly centred inside the marker.
            int textY = (int) (getYValue(x_coord_values.get(i)) + imageWidth /4);
            canvas.drawText(text, x - mPaint.measureText(text) / 2, textY, mPaint);
        }

        //清空左边绘制的线路
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(Color.WHITE);
        // Points scrolled left of the y axis are hidden by painting white over the strip from 0 to
        // xo. onDraw draws the axes and y labels after this, so they stay visible.
        mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));
        RectF main_frame = new RectF(0, 0, xo, heigth);
        canvas.drawRect(main_frame, mPaint);
    }

    //根据不同的值，以及设定的y坐标边界值，计算出实际的y轴位置
    private float getYValue(String str) {
        // Maps a value to a screen y of yo minus value*interval; one and two digit forms of 1 to 9
        // are equal, e.g. "5" and "05" with interval 20 give yo - 100. A null str throws
        // NullPointerException.
        float result;
        if (str.equalsIgnoreCase("0")) {
            result=yo;
        } else if (str.equalsIgnoreCase("01")||str.equalsIgnoreCase("1")) {
            result=yo-interval;
        } else if (str.equalsIgnoreCase("02")||str.equalsIgnoreCase("2")) {
            result=yo-interval*2;
        } else if (str.equalsIgnoreCase("03")||str.equalsIgnoreCase("3")) {
            result=yo-interval*3;
        } else if (str.equalsIgnoreCase("04")||str.equalsIgnoreCase("4")) {
            result=yo-interval*4;
        } else if (str.equalsIgnoreCase("05")||str.equalsIgnoreCase("5")) {
            result=yo-interval*5;
        } else if (str.equalsIgnoreCase("06")||str.equalsIgnoreCase("6")) {
            result=yo-interval*6;
        } else if (str.equalsIgnoreCase("07")||str.equalsIgnoreCase("7")) {
            result=yo-interval*7;
        } else if (str.equalsIgnoreCase("08")||str.equalsIgnoreCase("8")) {
            result=yo-interval*8;
        } else if (str.equalsIgnoreCase("09")||str.equalsIgnoreCase("9")) {
            result=yo-interval*9;
        } else if (str.equalsIgnoreCase("10")) {
            result=yo-interval*10;
        } else if (str.equalsIgnoreCase("11")) {
            result=yo-interval*11;
        } else if (str.equalsIgnoreCase("12")) {
            result=yo-interval*12;
        } else if (str.equalsIgnoreCase("13")) {
            result=yo-interval*13;
        } else if (str.equalsIgnoreCase("14")) {
            result=yo-interval*14;
        } else if (str.equalsIgnoreCase("15")) {
            result=yo-interval*15;
        } else if (str.equalsIgnoreCase("16")) {
            result=yo-interval*16;
        } else if (str.equalsIgnoreCase("17")) {
            result=yo-interval*17;
        } else if (str.equalsIgnoreCase("18")) {
            result=yo-interval*18;
        } else if (str.equalsIgnoreCase("19")) {
            result=yo-interval*19;
        } else if (str.equalsIgnoreCase("20")) {
            result=yo-interval*20;
        } else if (str.equalsIgnoreCase("21")) {
            result=yo-interval*21;
        } else if (str.equalsIgnoreCase("22")) {
            result=yo-interval*22;
        } else if (str.equalsIgnoreCase("23")) {
            result=yo-interval*23;
        } else if (str.equalsIgnoreCase("24")) {
            result=yo-interval*24;
        } else if (str.equalsIgnoreCase("25")) {
            result=yo-interval*25;
        } else if (str.equalsIgnoreCase("26")) {
            result=yo-interval*26;
        } else if (str.equalsIgnoreCase("27")) {
            result=yo-interval*27;
        } else if (str.equalsIgnoreCase("28")) {
            result=yo-interval*28;
        } else if (str.equalsIgnoreCase("29")) {
            result=yo-interval*29;
        } else if (str.equalsIgnoreCase("30")) {
            result=yo-interval*30;
        } else if (str.equalsIgnoreCase("31")) {
            result=yo-interval*31;
        } else if (str.equalsIgnoreCase("32")) {
            result=yo-interval*32;
        } else if (str.equalsIgnoreCase("33")) {
            result=yo-interval*33;
        } else if (str.equalsIgnoreCase("34")) {
            result=yo-interval*34;
        } else if (str.equalsIgnoreCase("35")) {
            result=yo-interval*35;
        } else if (str.equalsIgnoreCase("36")) {
            result=yo-interval*36;
        } else if (str.equalsIgnoreCase("37")) {
            result=yo-interval*37;
        } else {
            // Any unmatched text, such as "38", "-1" or " 5", is drawn on the x axis itself.
            result=yo;
        }
        return result;
    }

    //根据不同的值，以及设定的y坐标边界值，计算出实际的y轴坐标文本值
    private String getTextValue(String str) {
        // Normalises single digits 1 to 9 to two digits ("7" becomes "07"). "0" stays "0", and
        // unmatched text is returned unchanged, so the marker label can differ from its plotted
        // height.
        String result;
        if (str.equalsIgnoreCase("0")) {
            result="0";
        } else if (str.equalsIgnoreCase("01")||str.equalsIgnoreCase("1")) {
            result="01";
        } else if (str.equalsIgnoreCase("02")||str.equalsIgnoreCase("2")) {
            result="02";
        } else if (str.equalsIgnoreCase("03")||str.equalsIgnoreCase("3")) {
            result="03";
        } else if (str.equalsIgnoreCase("04")||str.equalsIgnoreCase("4")) {
            result="04";
        } else if (str.equalsIgnoreCase("05")||str.equalsIgnoreCase("5")) {
            result="05";
        } else if (str.equalsIgnoreCase("06")||str.equalsIgnoreCase("6")) {
            result="06";
        } else if (str.equalsIgnoreCase("07")||str.equalsIgnoreCase("7")) {
            result="07";
        } else if (str.equalsIgnoreCase("08")||str.equalsIgnoreCase("8")) {
            result="08";
        } else if (str.equalsIgnoreCase("09")||str.equalsIgnoreCase("9")) {
            result="09";
        } else if (str.equalsIgnoreCase("10")) {
            result="10";
        } else if (str.equalsIgnoreCase("11")) {
            result="11";
        } else if (str.equalsIgnoreCase("12")) {
            result="12";
        } else if (str.equalsIgnoreCase("13")) {
            result="13";
        } else if (str.equalsIgnoreCase("14")) {
            result="14";
        } else if (str.equalsIgnoreCase("15")) {
            result="15";
        } else if (str.equalsIgnoreCase("16")) {
            result="16";
        } else if (str.equalsIgnoreCase("17")) {
            result="17";
        } else if (str.equalsIgnoreCase("18")) {
            result="18";
        } else if (str.equalsIgnoreCase("19")) {
            result="19";
        } else if (str.equalsIgnoreCase("20")) {
            result="20";
        } else if (str.equalsIgnoreCase("21")) {
            result="21";
        } else if (str.equalsIgnoreCase("22")) {
            result="22";
        } else if (str.equalsIgnoreCase("23")) {
            result="23";
        } else if (str.equalsIgnoreCase("24")) {
            result="24";
        } else if (str.equalsIgnoreCase("25")) {
            result="25";
        } else if (str.equalsIgnoreCase("26")) {
            result="26";
        } else if (str.equalsIgnoreCase("27")) {
            result="27";
        } else if (str.equalsIgnoreCase("28")) {
            result="28";
        } else if (str.equalsIgnoreCase("29")) {
            result="29";
        } else if (str.equalsIgnoreCase("30")) {
            result="30";
        } else if (str.equalsIgnoreCase("31")) {
            result="31";
        } else if (str.equalsIgnoreCase("32")) {
            result="32";
        } else if (str.equalsIgnoreCase("33")) {
            result="33";
        } else if (str.equalsIgnoreCase("34")) {
            result="34";
        } else if (str.equalsIgnoreCase("35")) {
            result="35";
        } else if (str.equalsIgnoreCase("36")) {
            result="36";
        } else if (str.equalsIgnoreCase("37")) {
            result="37";
        } else {
            result=str;
        }
        return result;
    }

    //返回空心圆
    private Bitmap getYBitmap(String str) {
        Bitmap result;
        // The argument is not used, so every point gets the same marker, decoded again on each
        // call.
        result= BitmapFactory.decodeResource(this.getResources(), R.drawable.circle_qiu_empty_01);
        return result;
    }
    //绘制坐标轴
    private void drawXY(Canvas canvas) {
        // Drawn after the series in onDraw, so both axes appear over the line and the left mask.
        Paint mPaint = new Paint();
        mPaint.setColor(xylinecolor);//设置画笔颜色
        mPaint.setStrokeWidth(xylinewidth);//设置画笔宽度
        //绘制Y轴
        canvas.drawLine(xo, 0, xo, yo, mPaint);
        //绘制X轴
        canvas.drawLine(xo, yo, width, yo, mPaint);
    }

    //绘制y坐标轴点
    private void drawY(Canvas canvas) {
        Paint mPaint = new Paint();
        mPaint.setColor(xylinecolor);//设置画笔颜色
        mPaint.setStyle(Paint.Style.FILL);
        //绘制Y轴坐标点
        for (int i = 1; i < 38; i++) {
            // 37 tick dots, one for each y unit from 1 to 37; unit 0 is the x axis itself.
            canvas.drawCircle(xo,yo-interval*i, xylinewidth*2, mPaint);
        }

        //绘制Y轴坐标点对应的值
        mPaint.setTextSize(xytextsize);
        mPaint.setColor(xytextcolor);
        // Labels are drawn every fourth unit from 01 to 37, right-aligned to the tick column by
        // the reserved textwidth and vertically centred on the tick by half the text size.
        canvas.drawText("37", xo-textwidth-6- xylinewidth,yo-interval*37+xytextsize/2, mPaint);
        canvas.drawText("33", xo-textwidth-6- xylinewidth,yo-interval*33+xytextsize/2, mPaint);
        canvas.drawText("29", xo-textwidth-6- xylinewidth,yo-interval*29+xytextsize/2, mPaint);
        canvas.drawText("25", xo-textwidth-6- xylinewidth,yo-interval*25+xytextsize/2, mPaint);
        canvas.drawText("21", xo-textwidth-6- xylinewidth,yo-interval*21+xytextsize/2, mPaint);
        canvas.drawText("17", xo-textwidth-6- xylinewidth,yo-interval*17+xytextsize/2, mPaint);
        canvas.drawText("13", xo-textwidth-6- xylinewidth,yo-interval*13+xytextsize/2, mPaint);
        canvas.drawText("09", xo-textwidth-6- xylinewidth,yo-interval*9+xytextsize/2, mPaint);
        canvas.drawText("05", xo-textwidth-6- xylinewidth,yo-interval*5+xytextsize/2, mPaint);
        canvas.drawText("01", xo-textwidth-6- xylinewidth,yo-interval+xytextsize/2, mPaint);

    }


    @Override
    protected void onDraw(Canvas canvas) {
        // The order matters: the series and its left mask come first so the axes and y ticks are
        // drawn on top.
        drawX(canvas);
        drawXY(canvas);
        drawY(canvas);

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        //数据长度超过屏幕长度才滑动
        maxXinit=xo+x_coords.size()*interval*2;
        // Dragging is handled only when the series is wider than the plot area, e.g. interval 20
        // and 30 points give 1200 px. Otherwise it returns false, so the view does not take the
        // gesture and later events of it are not sent here.
        if(interval*2*x_coord_values.size()>width-xo) {
            float dis;//滑动距离
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    startX = event.getX();
                    break;
                case MotionEvent.ACTION_MOVE:
                    // A positive distance (finger moving right) raises xinit and reveals earlier
                    // points.
                    dis = event.getX() - startX;
                    startX = event.getX();
                    //判断边界
                    if ((xinit + dis) > maxXinit)
                        xinit = maxXinit;
                    else if ((xinit + dis) < minXinit)
                        xinit = minXinit;
                    else {
                        xinit = (int) (xinit + dis);
                    }
                    invalidate();
                    break;
                default:
                    break;
            }

            // Consuming every event, including ACTION_DOWN, makes the view receive the following
            // move events of the gesture.
            return true;
        }else
            return false;
    }

    /**
     * Labels for the x axis, parsed as integers in drawX; paired by index with x_coord_values.
     */
    private List<String> x_coords;// X轴坐标点
    /**
     * Values plotted by getYValue and labelled by getTextValue; it must stay the same length as
     * x_coords.
     */
    private List<String> x_coord_values;// X轴点对应的值

    /**
     * 给出x轴的坐标点，必须.
     * x_coord_values表示X轴点对应的值
     */
    public void setValue(List<String> x_coords,
                         List<String> x_coord_values){
        // Both lists are read with the same index, so unequal sizes are rejected with
        // IllegalArgumentException; a null list throws NullPointerException here.
        if (x_coord_values.size() != x_coords.size()) {
            throw new IllegalArgumentException("坐标轴点和坐标轴点的值的个数必须一样!");
        }
        // The lists are stored as given, so later changes to them show up at the next redraw.
        this.x_coord_values=x_coord_values;
        this.x_coords=x_coords;
       invalidate(); //重绘界面
    }
}
