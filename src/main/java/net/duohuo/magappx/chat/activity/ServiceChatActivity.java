/*
 * Runs a chat with a service account: a message list loaded from the cmsServiceChatPage endpoint,
 * a text box with a FaceLayout panel, and an image picker. Text messages and uploaded images both
 * go through sendMessage, which posts to cmsServiceChat and then reloads the list. Every
 * successful load scrolls to the newest entry. An image is chosen in PicPickAlbumActivity,
 * returned through onActivityResult and uploaded by the injected FileUploader, and its resulting
 * aid is sent as a picture message.
 */
package net.duohuo.magappx.chat.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.PhotoUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.ServiceChatBean;
import net.duohuo.magappx.chat.dataview.ServiceChatDataView;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.comp.picpick.PicPickAlbumActivity;
import net.duohuo.magappx.common.service.file.FileUploader;
import net.duohuo.magappx.common.view.FaceLayout;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.common.view.RichContent;

@SchemeName("serviceChat")
public class ServiceChatActivity extends MagBaseActivity implements DataPage.OnLoadSuccessCallBack, DataPage.DataBuilder{

	@BindView(R.id.mail_chat_lv)
	MagListView mailChatLv;
	@BindView(R.id.mail_chat_et)
	EditText mailChatEt;
	@BindView(R.id.chat_ll_bottom)
	LinearLayout chatLlBottom;
	@BindView(R.id.chat_face)
	ImageView chatFace;
	@BindView(R.id.chat_bottom_send)
	TextView chatBottomSend;
	@BindView(R.id.chat_more)
	ImageView chatMoreV;
	@BindView(R.id.facelayout)
	FaceLayout facelayout;
	/**
	 * True means the next chat_face click opens the panel and hides the keyboard. False means the
	 * click closes the panel and shows the keyboard again.
	 */
	boolean isShowFace = true;
    @Inject
    FileUploader fileUploader;
	@Extra(name="name")
	String name;

	private DataPageAdapter adapter;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_service_chat);
		initView();
		initAdapter();
	}
	
	@OnClick(R.id.chat_face)
	void onFaceClick(){
		if(isShowFace) {
			facelayout.show();
			isShowFace = false;
			IUtil.hideSoftInput(mailChatEt);
		}else {
			facelayout.hide();
			isShowFace = true;
			IUtil.showSoftInput(mailChatEt);
		}
	}
	
	@OnClick(R.id.chat_bottom_send)
	void onSendClick(){
		// The panel and keyboard are dismissed on every press. Empty text sends nothing, and the
		// field is cleared only after a send has started.
		facelayout.hide();
		IUtil.hideSoftInput(mailChatEt);
		String str = mailChatEt.getText().toString();
		if (!TextUtils.isEmpty(str)) {
			sendMessage(str, false);
			mailChatEt.setText("");
		}
	}
    
    @OnClick(R.id.chat_more)
    public void onChatMoreClick() {
        Intent intent = new Intent(this, PicPickAlbumActivity.class);
        intent.putExtra("single", true);
        intent.putExtra("iscamera", 1);
        // 0x1002 equals 4098, the request code that onActivityResult checks. "single" asks the
        // picker for one picture.
        startActivityForResult(intent, 0x1002);
		facelayout.hide();
		IUtil.hideSoftInput(mailChatEt);
    }
    
	
	private void initView() {
		facelayout.bindContentView(mailChatEt);
		mailChatEt.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// The send and more buttons swap places: any typed text shows send and hides more,
				// and an empty field does the reverse.
				boolean flag = s.length() > 0;
				chatBottomSend.setVisibility(flag ? View.VISIBLE : View.GONE);
				chatMoreV.setVisibility(flag ? View.GONE : View.VISIBLE);
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
			
			@Override
			public void afterTextChanged(Editable s) {}
		});
	}

	private void initAdapter() {
		getNavigator().setTitle(name);
		adapter = new DataPageAdapter(this, "https://api.example/mag/user/v1/UserNotify/cmsServiceChatPage", ServiceChatBean.class, ServiceChatDataView.class);
		adapter.setDataBuilder(this);
		adapter.addOnLoadSuccessCallBack(this);
		adapter.cache();
		adapter.param("step", 100);
		adapter.next();
		mailChatLv.setAdapter(adapter);
	}
	
	@Override
	public List buildList(Result result, int page) {
		List<ServiceChatBean> list = JSON.parseArray(result.getList().toJSONString(), ServiceChatBean.class);
		// Sorts by create_time ascending, so the oldest message comes first and the newest last,
		// which moveToLast relies on. For example, with o1 at 30 and o2 at 10 the comparator
		// returns 1, placing 10 before 30.
		Collections.sort(list, new Comparator<ServiceChatBean>() {
			@Override
			public int compare(ServiceChatBean o1, ServiceChatBean o2) {
				if (o2.getCreate_time() == o1.getCreate_time()) {
					return 0;
				}else if(o2.getCreate_time() < o1.getCreate_time()) {
					return 1;
				}else {
					return -1;
				}
			}
		});
		return list;
	}
	
	@Override
	public void onLoadSuccess(Task task, int page) {
		if(task.getResult().success()){
			moveToLast();
		}
	}
	
	private void moveToLast() {
		// Selecting the final position scrolls the list to the newest message.
		mailChatLv.setSelection(adapter.getCount() - 1);
	}

	private void sendMessage(String msg, boolean isPic) {
		Net request = Net.url("https://api.example/mag/user/v1/UserNotify/cmsServiceChat");
		if(isPic) request.param("is_pic", true);
		request.param("message", msg);
		// The response is only logged. The list is refreshed 500 ms later in any case, through a
		// Handler bound to the calling thread's looper.
		request.post(new Task() {
			@Override
			public void onResult(Object res) {
				Log.e("sendResult", res.toString());
				
				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {
						adapter.refresh();
					}
				}, 500);
			}
		});
	}
	
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode == RESULT_OK && requestCode == 4098) {//图片
            if(data!=null) {
                com.alibaba.fastjson.JSONArray result = JSONArray.parseArray(data.getStringExtra("result"));
                // Only the first path is used, matching the single-picture request.
                String path = result.getString(0);
                File mfile = new File(path);
                String name = null;
                if(mfile.getAbsolutePath().toLowerCase().endsWith(".gif") || PhotoUtil.isGifFile(mfile)){
                    name =  "pic/" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + "/" + System.currentTimeMillis()+(int)(Math.random()*1000)+"_"+(int)(Math.random()*1000)+".gif";
                }else {
                    name =  "pic/" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + "/" + System.currentTimeMillis()+(int)(Math.random()*1000)+"_"+(int)(Math.random()*1000)+".jpg";
                }
                RichContent.Pic pic  =new RichContent.Pic();
                pic.setMediaUploadCallback(new RichContent.Pic.MediaUploadCallback() {

                    @Override
                    public void sucess(RichContent.Pic t) {
                        
                        // The aid is read by serializing the uploaded Pic to JSON and taking its
                        // aid property. It is then sent with the is_pic flag.
                        String aid = JSON.parseObject(JSON.toJSONString(t)).getString("aid");
                        sendMessage(aid, true);
                        
                    }

                    @Override
                    public void failed(RichContent.Pic t) {
                        
                    }
                    
                });
                // The picture starts with isUpload false and its url set to the local file path
                // before it goes to fileUploader. The outcome arrives through the callback above.
                pic.isUpload = false;
                pic.url = path;
                fileUploader.uploadPic(pic);
            }            
        }
    }
	
}
