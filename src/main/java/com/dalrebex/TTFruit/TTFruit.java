/*
 * Main game activity that hosts the Cocos2d-x engine and exposes methods the native game calls for
 * payment, more-games, exit and sharing. On creation it copies the bundled database into internal
 * storage when absent, initializes the payment listener, creates the share listener and writes two
 * preference values chosen by the billing library's music setting. Share requests store their text
 * and path in fields and post message 1 to a handler, which performs the share on the thread that
 * created the activity. The static block loads the native game library when the class is
 * initialized.
 */
package com.dalrebex.TTFruit;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import cn.cmgame.billing.api.GameInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import org.cocos2dx.lib.Cocos2dxActivity;

public class TTFruit extends Cocos2dxActivity{
	protected static final String PREFS_FILE = "Cocos2dxPrefsFile";
	/**
	 * Joined with databasefn to form the copy target, for example
	 * data/data/com.dalrebex.TTFruit/files/vegetable_db.db.
	 */
	private String databasepath = "data/data/com.dalrebex.TTFruit/files/";
	private String databasefn = "vegetable_db.db";
	/**
	 * Set in onCreate and returned by getActivity, so it is null until the first onCreate runs.
	 */
	public static Activity mContext;
	
	static final String TAG = "TTFruit";
	
	IAPListener mIAPListener;
	
	ShareListener mShareListener;
	
	private String shareText;
	private String sharePicPath;
	
	Handler myHandler = new Handler()
	{
		public void handleMessage(Message msg)
		{
			switch (msg.what)
			{
			// Only code 1 is handled; any other code goes straight to the superclass.
			case 1:
	
			    mShareListener.shareTextandPhoto(shareText,sharePicPath);
				break;
			}
			super.handleMessage(msg);
		}
	};

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        mContext = this;
       
       //copy database to internal storage
        copyDatabase();
        mIAPListener = new IAPListener(mContext);
	    mIAPListener.IapInit();
	    
	    mShareListener = new ShareListener(this);
        
	    // Both keys get the same value: 86 when music is enabled, 87 otherwise.
	    if (GameInterface.isMusicEnabled()) {
		
        
	    SharedPreferences preferences = getSharedPreferences(PREFS_FILE, MODE_PRIVATE);
	    preferences.edit().putString("angryVegetable5","86").commit();
	    preferences.edit().putString("angryVegetable6","86").commit();
	    
	    }
	    
	    else {
	    	SharedPreferences preferences = getSharedPreferences(PREFS_FILE, MODE_PRIVATE);
		    preferences.edit().putString("angryVegetable5","87").commit();
		    preferences.edit().putString("angryVegetable6","87").commit();
	    }
    }

	/*
	 * 引擎提供的方法--Engine Functions
	 */
    public static Object getActivity() {
    	System.out.println("getActivity");
    	return mContext;
	}
	/*
	 * Load native so file--加载游戏中的so文件
	 */
	static{
	System.loadLibrary("game");
	}	

	/*
	 * call pay
	 */
	public void purchaseGoods(String paycode,int product_num)
	{
			//Pay for the goods
			if (paycode.equals(""))
			{
				System.out.println("paycode is null");
			}
			else
			{
			System.out.println("JAVApurchaseGoods:"+paycode);
			System.out.println("JAVApurchaseGoodsNum:"+product_num);
			// product_num is only logged; just the code reaches purchasePay.
			mIAPListener.purchasePay(paycode);

			}
		}
	
	public void callExternalAPP(String APPName) {
		//Handle "moreGame" and "exitGame" requests
		if (APPName.equals("")) {
	        //Do nothing.
		    }
		    else {
		    	// Two separate checks, so any name other than these two does nothing.
		    	if (APPName.equals("moreGame")) {
		    		System.out.println("moreGame");
		    	
		    		GameInterface.viewMoreGames(mContext);
		    	
		    		
		    	}
		    	
		    	if (APPName.equals("exitGame")) {
		    		System.out.println("exitGame");
		    		exitGame();
		    	
		    		
		    	}
		    }
		}
	public void callPointWall(int point_num) {
	}

	public void umengshare(String ShareText, String path) {
		//Share your games to social networks
		if (path==null)
			{
				System.out.println("图片未获取到");
			}
			else {
				// String.valueOf turns a null ShareText into the text "null".
				shareText = String.valueOf(ShareText);
				
				sharePicPath = path;
				System.out.println(sharePicPath);
				System.out.println(shareText);
				// The share runs later on the handler, reading the fields then, so a second call
				// before that replaces the first text and path.
				myHandler.sendEmptyMessage(1);
			}
		
	
	}
	
	public void exitGame() {
		
	    // The confirm callback finishes the activity and ends the whole process; cancelling leaves
	    // the game running.
	    GameInterface.exit(this, new GameInterface.GameExitCallback() {
		    @Override
			public void onConfirmExit() {
			    //If user confirm to exit game, this method will be called.
		    	
				TTFruit.this.finish();
				System.exit(0);
			}
			@Override
			public void onCancelExit() {
				//If user cancel to exit game, this method will be called.			
			}
		
		
	    });
	    
	    
	}
	
	/**
	 * Copies the raw vegetable_db resource to the target path only if no file exists there, so an
	 * existing database is never overwritten.
	 */
	private void copyDatabase()
	{
		InputStream is = null;
		FileOutputStream fos = null;
		String DATABASEFN= databasepath + databasefn;
		try{
			File dir = new File(databasepath);
			if(!dir.exists())
				System.out.print("1");
			dir.mkdir();
			File ff=new File(DATABASEFN);
			if(!ff.exists()){
				is = this.getResources().openRawResource(R.raw.vegetable_db);
				System.out.println("2");
				fos = new FileOutputStream(DATABASEFN);
				System.out.println("2.1");
				byte[] buffer = new byte[8192];
				int count = 0;
				System.out.println("3");
				// read returns -1 at end of stream, which ends the loop; each pass writes only the
				// count bytes just read.
				while((count = is.read(buffer)) > 0){
					fos.write(buffer, 0, count);
                    System.out.println("4");
				}
				fos.close();
				is.close();
			}
		}catch(Exception e){
			e.printStackTrace();
			// A copy that fails partway closes both streams and removes its partial file, so the
			// next launch copies again.
			try{ if(is != null) is.close(); }catch(Exception e2){}
			if(fos != null){
				try{ fos.close(); }catch(Exception e2){}
				new File(DATABASEFN).delete();
			}
		}
	}
	
}
