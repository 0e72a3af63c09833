/*
 * Shows subscription plans and opens payment for the signed-in user. onCreate binds the views,
 * starts the spinner and calls SetDataPrice, which posts the b_2 user fields to activity_main.uf5
 * plus "accountprice" and stores the prices, payment URL, help text and account state that the
 * four plan tiles read when tapped. A tile tap builds a request.php URL for its plan and either
 * opens it at once or, when en_help is "T", first shows msg_help in a popup whose OK button opens
 * it. The static SetDataAccstate refreshes b_2.b and b_2.T for the main screen, and both the back
 * tile and system back leave through RubBackFunc.
 */
package com.brademex.madp.Acts;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;


import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.brademex.madp.Other.BaseActivitySave;
import com.brademex.madp.Other.b_2;
import com.brademex.madp.Other.TextFormat;
import com.brademex.madp.Other.AppUtils;
import com.brademex.madp.R;


import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class activity_account_list extends BaseActivitySave {
	    TextView Txt1_ActAccountList, Txt2_ActAccountList, Txt3_ActAccountList, Txt4_ActAccountList, TxtDes_ActAccountList, TxtMobi_ACL, TxtSal_ACL;
	    /**
	     * These fields hold the last accountprice reply. The tile handlers read the prices,
	     * pay_url, en_help and msg_help from them, so a tile whose price is still null does
	     * nothing.
	     */
	    String price1, price3, price6, price12, des, pay_url, date_tosal, stete_account, en_help, msg_help;
		RelativeLayout Rel1_ActAccountList, Rel2_ActAccountList, Rel3_ActAccountList, Rel4_ActAccountList;
		String DataMain;
		SwipeRefreshLayout Swipe;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_account_list);

        // Dispatcher back presses go to the overridden onBackPressed, which calls RubBackFunc
        // rather than super, so system back also refreshes the main screen's account state before
        // finishing.
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                onBackPressed();
            }
        };
        this.getOnBackPressedDispatcher().addCallback(this, callback);

		// These start as empty strings, while the prices, des and DataMain stay null until
		// SetDataPrice gets a reply.
		pay_url="";
		date_tosal="";
		stete_account="";
		en_help="";
		msg_help="";
		
		Swipe = findViewById(R.id.Swipe);		
		// The spinner stays on until the first SetDataPrice reply or error, and both listeners
		// turn it off.
		Swipe.setRefreshing(true);

		Rel1_ActAccountList = findViewById(R.id.Rel1_ActAccountList);
		Rel2_ActAccountList = findViewById(R.id.Rel2_ActAccountList);	
		Rel3_ActAccountList = findViewById(R.id.Rel3_ActAccountList);	
		Rel4_ActAccountList = findViewById(R.id.Rel4_ActAccountList);	

		Txt1_ActAccountList= findViewById(R.id.Txt1_ActAccountList);
		Txt2_ActAccountList= findViewById(R.id.Txt2_ActAccountList);
		Txt3_ActAccountList= findViewById(R.id.Txt3_ActAccountList);
		Txt4_ActAccountList= findViewById(R.id.Txt4_ActAccountList);
		TxtDes_ActAccountList= findViewById(R.id.TxtDes_ActAccountList);
		TextView TxtRefreshAcc = findViewById(R.id.TxtRefreshAcc);
		TxtMobi_ACL = findViewById(R.id.TxtMobi_ACL);
		TxtSal_ACL = findViewById(R.id.TxtSal_ACL);


		RelativeLayout RelBack_ActAccountList = findViewById(R.id.RelBack_ActAccountList);

		AppUtils.setFocusColor(this, RelBack_ActAccountList,0);

		// The four plan tiles get the BgDrMenu color, while the back tile above gets 0.
		AppUtils.setFocusColor(this, Rel1_ActAccountList,getResources().getColor(R.color.BgDrMenu));
		AppUtils.setFocusColor(this, Rel2_ActAccountList,getResources().getColor(R.color.BgDrMenu));
		AppUtils.setFocusColor(this, Rel3_ActAccountList,getResources().getColor(R.color.BgDrMenu));
		AppUtils.setFocusColor(this, Rel4_ActAccountList,getResources().getColor(R.color.BgDrMenu));
		
		try{
			
			SetDataPrice(activity_account_list.this);
			
			if (!b_2.userName.equals("")) {
				if (b_2.userName.equals("0"))
				{
				}
				
			}
			
			TxtRefreshAcc.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View arg0) {
					// Placeholder text replaces the old values while the reload runs. This path
					// does not start the spinner.
					TxtMobi_ACL.setText("در حال دریافت ...");
					TxtSal_ACL.setText("");
					SetDataPrice(activity_account_list.this);
				}
			});
			
		}catch(Exception e){e.printStackTrace();}
		
		// The pull gesture turns the spinner on itself, and SetDataPrice's listeners turn it off.
		Swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

			@Override
			public void onRefresh() {
				SetDataPrice(activity_account_list.this);
			}
		});
		
		
		Rel1_ActAccountList.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// An empty or "0" b_2.userName is treated as no user, so the toast is shown instead of
				// opening payment.
				if (!b_2.userName.equals("") && !b_2.userName.equals("0")) {
					// prices stay null until the first response arrives
					if (price1 != null && !price1.equals("")) {
	                 	// The post value 1 to 4 matches the tiles for price1, price3, price6 and
	                 	// price12. For example, b_2.userName "5" gives pay_url +
	                 	// "request.php?id=5&post=1".
	                 	String URL = pay_url+"request.php?id="+b_2.userName+"&post=1";
						if (en_help==null) {en_help="";}
	                 	// Only the exact value "T" shows the help popup before payment. Any other
	                 	// value, including the initial empty string, opens the URL at once.
	                 	if (en_help.equals("T"))
	                 	{
		     				ShowMsgPopupVWACC(activity_account_list.this, Rel1_ActAccountList, msg_help, URL);
	                 	}else
	                 	{
		                  	// The URL is handed to whichever app handles ACTION_VIEW for it.
		                  	Intent i = new Intent("android.intent.action.VIEW", Uri.parse(URL));
	 						startActivity(i);
	                 	}
					}
				}else {Toast.makeText(activity_account_list.this, "جهت خرید اشتراک ابتدا باید وارد شوید", Toast.LENGTH_LONG).show();}
			}
		});
		
		
		
		Rel2_ActAccountList.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// This follows the same flow as the first tile, gated on price3 and sending
				// post=2.
				if (!b_2.userName.equals("") && !b_2.userName.equals("0")) {
					if (price3 != null && !price3.equals("")) {
	                 	String URL = pay_url+"request.php?id="+b_2.userName+"&post=2";
						if (en_help==null) {en_help="";}
	                 	if (en_help.equals("T"))
	                 	{
		     				ShowMsgPopupVWACC(activity_account_list.this, Rel2_ActAccountList, msg_help, URL);
	                 	}else
	                 	{
		                  	Intent i = new Intent("android.intent.action.VIEW", Uri.parse(URL));
	 						startActivity(i);
	                 	}
					}
				}else {Toast.makeText(activity_account_list.this, "جهت خرید اشتراک ابتدا باید وارد شوید", Toast.LENGTH_LONG).show();}
			}
		});
		
		Rel3_ActAccountList.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// This follows the same flow, gated on price6 and sending post=3.
				if (!b_2.userName.equals("") && !b_2.userName.equals("0")) {
					if (price6 != null && !price6.equals("")) {
		                 	String URL = pay_url+"request.php?id="+b_2.userName+"&post=3";
							if (en_help==null) {en_help="";}
		                 	if (en_help.equals("T"))
		                 	{
			     				ShowMsgPopupVWACC(activity_account_list.this, Rel3_ActAccountList, msg_help, URL);
		                 	}else
		                 	{
			                  	Intent i = new Intent("android.intent.action.VIEW", Uri.parse(URL));
		 						startActivity(i);
		                 	}
					}
				}else {Toast.makeText(activity_account_list.this, "جهت خرید اشتراک ابتدا باید وارد شوید", Toast.LENGTH_LONG).show();}
			}
		});
		
		
		
		Rel4_ActAccountList.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// This follows the same flow, gated on price12 and sending post=4.
				if (!b_2.userName.equals("")&& !b_2.userName.equals("0")) {
					if (price12 != null && !price12.equals("")) {
		                 	String URL = pay_url+"request.php?id="+b_2.userName+"&post=4";
							if (en_help==null) {en_help="";}
		                 	if (en_help.equals("T"))
		                 	{
			     				ShowMsgPopupVWACC(activity_account_list.this, Rel4_ActAccountList, msg_help, URL);
		                 	}else
		                 	{
			                  	Intent i = new Intent("android.intent.action.VIEW", Uri.parse(URL));
		 						startActivity(i);
		                 	}
					}
				}else {Toast.makeText(activity_account_list.this, "جهت خرید اشتراک ابتدا باید وارد شوید", Toast.LENGTH_LONG).show();}
			}
		});
			
		
		//back
        RelBack_ActAccountList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
					RubBackFunc();
            }
        });
	}

	private void RubBackFunc(){
		// The application context is passed rather than this activity, which finishes on the next
		// line.
		activity_main.SetDataAccstate_MainAct(getApplicationContext());
		finish();
	}
	
	  /**
	   * Nothing is sent when AppUtils.isVpnBlocked() returns true. Otherwise the user fields from
	   * b_2 are posted and the fields and labels are filled from the reply.
	   */
	  public void SetDataPrice(final Context context){
		  if(!AppUtils.isVpnBlocked())
			  {
		  try{
			  	String url=activity_main.uf5+"accountprice";
			  	StringRequest postRequest = new StringRequest(Request.Method.POST, url, 
						new Response.Listener<String>() 
						{
					        @Override
					        public void onResponse(String response) {
								try {

									// This turns each char back into one byte and decodes those
									// bytes as UTF-8, so text that was read as ISO-8859-1 is
									// reinterpreted. For example, a two-byte UTF-8 letter read as
									// two Latin-1 chars becomes one letter again.
									DataMain = new String(response.getBytes("ISO-8859-1"), "UTF-8");
									JSONArray jsonArray = new JSONArray(DataMain);
									// Only the first array element is used. getString throws on a
									// missing key, which skips the remaining assignments and the
									// label update, while fields assigned before that key keep
									// their new values.
									JSONObject jsonObject = jsonArray.getJSONObject(0);
									price1 = jsonObject.getString("price1");
									price3 = jsonObject.getString("price3");
									price6 = jsonObject.getString("price6");
									price12 = jsonObject.getString("price12");
									des = jsonObject.getString("des");
									pay_url = jsonObject.getString("url");
									msg_help = jsonObject.getString("help");
									en_help = jsonObject.getString("en_help");
									date_tosal = jsonObject.getString("date_tosal");
									stete_account = jsonObject.getString("stete_account");

									activity_account_list.this.runOnUiThread(new Runnable() {
										public void run() {
									// Each price goes through TextFormat.formatPrice and then
									// TextFormat.toPersianDigits before it is placed in its label.
									Txt1_ActAccountList.setText("خرید اشتراک یک ماه ("+TextFormat.toPersianDigits(TextFormat.formatPrice(price1))+") تومان");
									Txt2_ActAccountList.setText("خرید اشتراک سه ماه ("+TextFormat.toPersianDigits(TextFormat.formatPrice(price3))+") تومان");
									Txt3_ActAccountList.setText("خرید اشتراک شش ماه ("+TextFormat.toPersianDigits(TextFormat.formatPrice(price6))+") تومان");
									Txt4_ActAccountList.setText("خرید اشتراک یک سال ("+TextFormat.toPersianDigits(TextFormat.formatPrice(price12))+") تومان");
									TxtMobi_ACL.setText("شماره موبایل : "+TextFormat.toPersianDigits(b_2.userName));
									// Only "T" shows date_tosal. Any other state shows the
									// no-subscription text.
									if (stete_account.equals("T")) {
										TxtSal_ACL.setText("تاریخ اشتراک : " + TextFormat.toPersianDigits(date_tosal));
									} else {
										TxtSal_ACL.setText("وضعیت اشتراک : فاقد اشتراک");
									}
									TxtDes_ActAccountList.setText(TextFormat.toPersianDigits(des));
										}
								});
								} catch (Exception e) {e.printStackTrace();}
								// This sits outside the try, so the spinner stops even when the
								// reply fails to parse.
								Swipe.setRefreshing(false);
					        }
					    }, 
					    new Response.ErrorListener() 
					    {
					        @Override
					        public void onErrorResponse(VolleyError erreur) 
					        {
					        	Swipe.setRefreshing(false);
					        	// Any Volley failure, whether network or HTTP status, clears the
					        	// spinner and shows the ErrorMsg string.
					        	Toast.makeText(getApplicationContext(), getString(R.string.ErrorMsg), Toast.LENGTH_LONG).show();
					        }
					    }
					) 
					{
					    @Override
					    protected Map<String,String> getParams() 
					    {
					        // Volley calls getParams when it builds the body, so the b_2 values
					        // current at send time are posted.
					        Map<String,String>  params = new HashMap<String, String>();
					        // user_id and user_name both carry b_2.userName.
					        params.put("user_id", b_2.userName);
					        params.put("user_name", b_2.userName);
					        params.put("token", b_2.token);
					        params.put("apname", b_2.apName);
					        return params;
					    }        
					};
					// Each call builds a new request queue from the given context.
					Volley.newRequestQueue(context).add(postRequest);
		  }catch(Exception e){e.printStackTrace();}
			  }
	  }

	/** Refreshes b_2.b and b_2.T from uf1 "ReGetUserInfo"; activity_main.SetDataAccstate_MainAct calls it. */
	static void SetDataAccstate(final Context context){
		if(!AppUtils.isVpnBlocked()) {
			String url = activity_main.uf1 + "ReGetUserInfo";
			StringRequest postRequest = new StringRequest(Request.Method.POST, url,
					new Response.Listener<String>() {
						@Override
						public void onResponse(String response) {
							try {
								String DataMain = new String(response.getBytes("ISO-8859-1"), "UTF-8");
								JSONArray jsonArray = new JSONArray(DataMain);
								// The inner try wraps element and key reads, the outer one wraps
								// decoding and array parsing. Either failure leaves b_2 unchanged.
								try {
									JSONObject jsonObject = jsonArray.getJSONObject(0);
									String check = jsonObject.getString("check");
									// b_2.b and b_2.T change only when the server answers check
									// "T".
									if (check.equals("T")) {
										String tosal = jsonObject.getString("tosal");
										String stete_account = jsonObject.getString("stete_account");
										b_2.b = tosal;
										b_2.T = stete_account;
										// The drawer menu is refreshed only after both b_2 fields
										// are set.
										activity_main.SetAccDataDrMenu();
									}
								} catch (Exception ex) {ex.printStackTrace();}
							} catch (Exception e) {e.printStackTrace();}
						}
					},
					new Response.ErrorListener() {
						@Override
						public void onErrorResponse(VolleyError erreur) {
							// The toast uses the passed context, because this static method has no
							// activity of its own.
							Toast.makeText(context, context.getResources().getString(R.string.ErrorMsg), Toast.LENGTH_LONG).show();
						}
					}
			)
			{
				@Override
				protected Map<String, String> getParams() {
					Map<String, String> params = new HashMap<String, String>();
					params.put("user_name", b_2.userName);
					params.put("token", b_2.token);
					params.put("apname", b_2.apName);
					return params;
				}
			};
			Volley.newRequestQueue(context).add(postRequest);
		}
	}

	  private void ShowMsgPopupVWACC(Context context, View v, String msg, final String url){
		    LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);  
		    final View popupView = layoutInflater.inflate(R.layout.popup_show_msg_acc, null);  
				// The popup is full-screen and focusable, so it takes input over the whole
				// activity until it is dismissed.
				final PopupWindow popupWindow = new PopupWindow(
		    		popupView, 
		    		RelativeLayout.LayoutParams.MATCH_PARENT, 
		    		RelativeLayout.LayoutParams.MATCH_PARENT);


			popupWindow.setFocusable(true);
			popupWindow.update();
		    Button btnOK = popupView.findViewById(R.id.PopupShowMsgVW_BtnOk);
		    Button btnNO = popupView.findViewById(R.id.PopupShowMsgVW_BtnNo);
		    
		    WebView WV = popupView.findViewById(R.id.PopupShowMsgVW_WV);

			int col = context.getResources().getColor(R.color.TxtLogin);
			AppUtils.setFocusColor(context, btnOK, col);
		    
			// msg is wrapped by AppUtils.toRtlHtml and loaded with the app's assets folder as base
			// URL, so relative references in the HTML resolve to bundled assets.
			WV.loadDataWithBaseURL("file:///android_asset/", AppUtils.toRtlHtml(msg), "text/html; charset=UTF-8", null, "about:blank");
		    
		    btnOK.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View arg0) {
					  // OK opens the payment URL without dismissing the popup, so the popup is
					  // still there on return. Only the No button dismisses it.
					  Intent i = new Intent("android.intent.action.VIEW", Uri.parse(url));
					  startActivity(i);
				}
			});
		    
		    btnNO.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View arg0) {
					popupWindow.dismiss();
				}
			});
		   
		    // The popup is centered in the window that holds the tapped tile.
		    popupWindow.showAtLocation(v, Gravity.CENTER, 0, 0);
		   }

    @Override
    public void onBackPressed() {
        // System back and the back tile share this path.
        RubBackFunc();
    }

}
