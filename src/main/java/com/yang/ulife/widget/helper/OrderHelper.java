/*
 * Maps integer order status codes to display colors and labels for two order kinds, shopping
 * orders and takeaway (Wm) orders. Each kind has its own code table, so the same number can mean
 * different states. The color methods use app_color for a few codes and gray9C for all others. The
 * label methods return a fixed Chinese string for each known code.
 */
package com.yang.ulife.widget.helper;

import android.content.Context;

import com.yang.ulife.R;

public class OrderHelper {



    public static int getShoppingOrderStatusColor(Context context,int status){

        // Codes 0, 1, 3 and 7 use the app color; every other value, including unknown ones, is
        // gray.
        switch (status){
            case 0:
            case 1:
            case 3:
            case 7:{
               return context.getResources().getColor(R.color.app_color);
            }
            default:{
                return context.getResources().getColor(R.color.gray9C);
            }
        }


    }
    /**
     * 外卖
     */
    public static int getWmOrderStatusColor(Context context,int status){

        // Takeaway codes 2, 5 and 7 use the app color; for example, 3 falls through to gray.
        switch (status){
            case 2:
            case 5:
            case 7:{
                return context.getResources().getColor(R.color.app_color);
            }
            default:{
                return context.getResources().getColor(R.color.gray9C);
            }
        }


    }






    public static String getShoppingOrderStatus(int status){
        // Starts with the label for code 0, so code 0 and any unlisted code such as 10 or -1
        // return it.
        String filesDir = "待付款";
        switch (status){
            case 0:{
                break;
            }
            case 1:{
                filesDir ="待发货（已付款）";
                break;
            }
            case 2:{
                filesDir ="待收货";
                break;
            }
            case 3:{
                filesDir ="退款中";
                break;
            }
            case 4:{
                filesDir ="售后中";
                break;
            }
            case 5:{
                filesDir ="已退款/退货";
                break;
            }
            case 6:{
                filesDir ="已完成";
                break;
            }
            case 7:{
                filesDir ="待开奖";
                break;
            }
            case 8:{
                filesDir ="未中奖";
                break;
            }
            case 9:{
                filesDir ="拒绝退款/退货";
                break;
            }
            default:{
                break;
            }
        }

        return  filesDir;
    }




    public static String getWmOrderStatus(int status){
        // Starts empty, so an unknown takeaway code returns an empty string rather than a fallback
        // label.
        String filesDir = "";
        switch (status){
            case 0:{
                filesDir ="未支付";
                break;
            }
            case 1:{
                filesDir = "已支付";
                break;
            }
            case 2:{
                filesDir ="送货中";
                break;
            }
            case 3:{
                filesDir ="已完成";
                break;
            }
            case 4:{
                filesDir ="已取消";
                break;
            }
            case 5:{
                filesDir ="退款中";
                break;
            }
            case 6:{
                filesDir ="已退款";
                break;
            }
            case 7:{
                filesDir ="重新退款";
                break;
            }
            default:{
                break;
            }
        }

        return  filesDir;
    }

}
