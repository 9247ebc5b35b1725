package com.caltevia.android.common;

import android.content.Context;

import com.caltevia.android.R;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

public class DistanceUtils {


    /**
     * 根据距离返回可读的文本
     *
     * @param ctx      上下文对象，以拿到文字
     * @param distance 距离
     * @return 可读的文本
     */
    public static String formatDistance(Context ctx, long distance) {
        return formatDistanceExact(ctx, distance, true);
    }

    /**
     * distance is in metres, and a negative value means unknown. Under 100 m with nearEnough set,
     * it returns the near_enough text.
     */
    public static String formatDistanceExact(Context ctx, long distance, boolean nearEnough) {
        String distanceString;
        // For example, 1234 gives 1.234 km, which rounding up shows as "1.24". 150000 gives 150
        // km, shown as 150 with the fraction truncated. The text comes from the exact metres, so
        // 1200 shows as "1.2" (the float 1.2000000477 would round up to "1.21").
        float km = distance / 1000.0f;
        if (0 > distance) {
            distanceString = ctx.getString(R.string.unknow_distance);
        } else if (km < 0.1) {
            //距离很近时返回提示文字
            if (nearEnough) {
                distanceString = ctx.getString(R.string.near_enough);
                return distanceString;
            }

            if (km < 100) {//小于100公里
                DecimalFormat df = new DecimalFormat("#.##");
                // Rounds up, so the shown distance is never smaller than the real one.
                df.setRoundingMode(RoundingMode.UP);
                distanceString = ctx.getString(R.string.distance_desc, df.format(BigDecimal.valueOf(distance, 3)));
            } else {
                distanceString = ctx.getString(R.string.distance_desc, (int) km);
            }

        } else {
            if (km < 100) {//小于100公里
                DecimalFormat df = new DecimalFormat("#.##");
                df.setRoundingMode(RoundingMode.UP);
                distanceString = ctx.getString(R.string.distance_desc, df.format(BigDecimal.valueOf(distance, 3)));
            } else {
                distanceString = ctx.getString(R.string.distance_desc, (int) km);
            }
        }

        return distanceString;
    }


}
