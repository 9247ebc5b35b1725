/*
 * Runs a chat screen with a message list, an input bar with photo and location extras, and a voice
 * recorder, and turns typed text and picker results into outgoing messages. Each send, each load
 * and the peer id go through the linked ChatView, which setPresenter or setLinked must supply
 * before onCreate, because onCreate and initView dereference it. Chat events from EMChatManager
 * arrive only between onResume and onPause, and they refresh the list. The SelectionView callbacks
 * setSelectedIndex and clearSelection reposition the list and stop the pull-to-refresh spinner.
 */
package com.caltevia.android.pages.im;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.easemob.EMEventListener;
import com.easemob.EMNotifierEvent;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMConversation;
import com.easemob.chat.EMMessage;
import com.easemob.chat.ImageMessageBody;
import com.easemob.chat.LocationMessageBody;
import com.easemob.chat.MessageBody;
import com.easemob.easeui.EaseConstant;
import com.easemob.easeui.adapter.EaseMessageAdapter;
import com.easemob.easeui.controller.EaseUI;
import com.easemob.easeui.domain.EaseEmojicon;
import com.easemob.easeui.utils.EaseCommonUtils;
import com.easemob.easeui.widget.EaseAlertDialog;
import com.easemob.easeui.widget.EaseChatInputMenu;
import com.easemob.easeui.widget.EaseChatMessageList;
import com.easemob.easeui.widget.EaseVoiceRecorderView;
import com.caltevia.android.R;
import com.caltevia.android.common.BaseFragment;
import com.caltevia.android.common.SimplePicker;
import com.caltevia.android.model.User;
import com.caltevia.android.pages.profile.ProfileActivity;
import com.caltevia.android.pages.tool.img.ImageBrowserActivity;
import com.caltevia.android.pages.tool.map.MapPickerActivity;
import com.caltevia.android.pages.tool.map.MapViewActivity;
import com.caltevia.android.utils.BasicUserInfoCache;
import com.caltevia.android.utils.LeakCanaryHelper;
import com.caltevia.mvp.Linkable;

import java.util.ArrayList;
import java.util.List;

/**
 * 会话界面
 */
public class ConversationFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener,
		EMEventListener, EaseChatMessageList.MessageListItemClickListener, SelectionView {

	/**
	 * Stays null until setPresenter runs; onCreate, initView and the send methods all dereference
	 * it without checking.
	 */
	private ChatView presenter;

	@Bind(R.id.message_list) EaseChatMessageList chatMessageList;
	private ListView listView;
	private SwipeRefreshLayout swipeRefreshLayout;

	@Bind(R.id.input_menu) EaseChatInputMenu inputMenu;

	@Bind(R.id.recorder) EaseVoiceRecorderView recordView;

	/**
	 * Makes the first setSelectedIndex jump to the newest message; every later call seeks relative
	 * to the given index instead.
	 */
	private boolean firstLoad = true;

	public ConversationFragment() {
		presenter = null;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This runs before any view exists, so a presenter must already be linked or this line
		// throws a NullPointerException.
		this.getPresenter().scrollToBottom();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_conversation, container, false);
		return view;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Binding must come before initView, which reads chatMessageList and inputMenu straight
		// away.
		ButterKnife.bind(this, view);
		initView((ViewGroup) view);
	}

	protected void initView(ViewGroup rootView) {

		// Only non-Chat conversation types turn on sender nicknames; a one-to-one chat keeps the
		// list's default.
		if (getPresenter().getConversation().getType() == EMConversation.EMConversationType.Chat) {
			// single chat shows no nicknames
		} else {
			chatMessageList.setShowUserNick(true);
		}
		chatMessageList.init(getPresenter().getUserId(), EaseConstant.CHATTYPE_SINGLE, null);
		chatMessageList.setItemClickListener(this);

		listView = chatMessageList.getListView();
		listView.setOnTouchListener(new ConversationTouchListener(this));
		swipeRefreshLayout = chatMessageList.getSwipeRefreshLayout();
		swipeRefreshLayout.setOnRefreshListener(this);

		// One listener serves both extend-menu items; the ids 2 and 3 passed at registration are
		// what tell the photo and location entries apart.
		final InputMenuItemClickListener registerExtendMenuListener = new InputMenuItemClickListener(this);
		inputMenu.registerExtendMenuItem(R.string.attach_photo, R.drawable.ease_chat_image_selector,
				2, registerExtendMenuListener);
		inputMenu.registerExtendMenuItem(R.string.attach_location, R.drawable.ease_chat_location_selector,
				3, registerExtendMenuListener);
		inputMenu.init();
		inputMenu.setChatInputMenuListener(new ConversationInputMenuListener(this));
		// Keeps the soft keyboard closed when the screen opens, even though the input bar is
		// present.
		getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
	}

	@Override
	public void onResume() {
		super.onResume();
		// register the event listener when enter the foreground
		EMChatManager.getInstance().registerEventListener(this, new EMNotifierEvent.Event[] {
				EMNotifierEvent.Event.EventNewMessage, EMNotifierEvent.Event.EventOfflineMessage,
				EMNotifierEvent.Event.EventDeliveryAck, EMNotifierEvent.Event.EventReadAck });
	}

	@Override
	public void onPause() {
		super.onPause();
		// unregister this event listener when this activity enters the
		// background
		EMChatManager.getInstance().unregisterEventListener(this);
	}

	@Override
	public void onDestroyView() {
		// Clears the status callback on each message the adapter holds, so later send-status
		// updates for those messages do not reach a list whose view is gone.
		EaseMessageAdapter adapter = (EaseMessageAdapter) chatMessageList.getListView().getAdapter();
		int count = adapter.getCount();
		for (int idx = 0; idx < count; idx++) {
			adapter.getItem(idx).setMessageStatusCallback(null);
		}
		super.onDestroyView();
	}

	@Override
	public void onUserAvatarClick(String username) {
		// The cached user may be missing; the profile then opens with only the id extra and no
		// name extra.
		User user = BasicUserInfoCache.getInstance().getUser(username);
		Intent intent = new Intent(getActivity(), ProfileActivity.class);
		intent.putExtra("user.profile.id", username);
		if (user != null) {
			intent.putExtra("user.profile.name", user.name);
		}
		startActivity(intent);
	}

	@Override
	public void onResendClick(final EMMessage message) {
		// The listener is given this message, so confirming the dialog can act on the exact
		// message whose resend icon was tapped.
		new EaseAlertDialog(getActivity(), R.string.resend, R.string.confirm_resend, null, new ConversationResendListener(this, message),
				true).show();
	}

	@Override
	public boolean onBubbleClick(EMMessage message) {
		// The method returns true only for location and image bodies; any other body type reports
		// the click as unhandled.
		boolean handled = false;
		// LocationMessage
		MessageBody body = message.getBody();
		if (body instanceof LocationMessageBody) {
			openMapView(((LocationMessageBody) body).getAddress(), ((LocationMessageBody) body).getLatitude(),
					((LocationMessageBody) body).getLongitude());
			handled = true;
		}
		// ImageMessage, open image browser
		else if (body instanceof ImageMessageBody) {
			openImageBrowser(((ImageMessageBody) body).getRemoteUrl());
			handled = true;
		}

		return handled;
	}

	@Override
	public void onBubbleLongClick(EMMessage message) {
		// The picker shows entries in this order, copy then delete then forward, and the menu
		// listener is created for this one message.
		List<String> menus = new ArrayList<>();
		menus.add(getString(R.string.menu_im_copy));
		menus.add(getString(R.string.menu_im_del));
		menus.add(getString(R.string.menu_im_forward));
		SimplePicker picker = new SimplePicker(getActivity(), menus, new ConversationMessageMenuListener(this, message));
		picker.show();
	}

	protected void openMapPicker() {
		// The request code 45060 must match the location branch in onActivityResult.
		startActivityForResult(new Intent(getActivity(), MapPickerActivity.class), 45060);
	}


	protected void openPhotoPicker() {
		me.iwf.photopicker.utils.PhotoPickerIntent picker = new me.iwf.photopicker.utils.PhotoPickerIntent(getActivity());
		// The picker allows up to 9 photos and offers the camera; its result comes back under
		// request code 36864.
		picker.setPhotoCount(9);
		picker.setShowCamera(true);
		startActivityForResult(picker, 36864);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {

		switch (requestCode) {
			case 36864:
				if (Activity.RESULT_OK == resultCode) {
					// Each selected path becomes its own image message, sent in list order; for
					// example, three photos produce three sends. A null or empty list sends
					// nothing.
					ArrayList<String> photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
					if (photos == null) {
					} else if (photos.size() > 0) {
						for (int i = 0; i < photos.size(); i++) {
							sendImageMessage(photos.get(i));
						}
					}
				}
				break;
			case 45060:
				// A cancelled picker returns early; missing coordinate extras default to 0.
				if (Activity.RESULT_OK != resultCode) {
					return;
				}
				String address = data.getStringExtra("map.picker.result");
				double latitude = data.getDoubleExtra("map.picker.result.latitude", 0);
				double longitude = data.getDoubleExtra("map.picker.result.longitude", 0);
				sendLocationMessage(latitude, longitude, address);
				break;
			default:
				// Request codes this fragment did not start are passed to the superclass.
				super.onActivityResult(requestCode, resultCode, data);
				break;
		}
	}

	@Override
	public void onEvent(EMNotifierEvent event) {
		switch (event.getEvent()) {
			// Delivery and read acknowledgements only redraw the list so that status marks update.
			case EventDeliveryAck:
			case EventReadAck:
				chatMessageList.refresh();
				break;
			case EventNewMessage: {
				EMMessage message = (EMMessage) event.getData();
				// 判断是否为当前会话收到的消息, 更新会话界面
				if (TextUtils.equals(message.getFrom(), getPresenter().getUserId())) {
					chatMessageList.refreshSelectLast();
				} else {
					//if the message is not for current conversation
					EaseUI.getInstance().getNotifier().onNewMsg(message);
					EaseUI.getInstance().getNotifier().viberateAndPlayTone(message);
				}
				break;
			}
			case EventOfflineMessage:
				chatMessageList.refresh();
				break;
			default:
				break;
		}
	}

	/**
	 * Only acts when the list is already at its top row and older messages may remain. In that
	 * branch the spinner stays on until setSelectedIndex clears it; every other branch stops it
	 * here.
	 */
	@Override
	public void onRefresh() {
		// For example, if the first visible row is 5, the spinner stops here and no load is
		// requested.
		if (listView.getFirstVisiblePosition() != 0) {
			swipeRefreshLayout.setRefreshing(false);
		} else if (!getPresenter().hasNoMoreMessages()) {
			getPresenter().scrollToBottom();
		} else {
			swipeRefreshLayout.setRefreshing(false);
		}
	}

	@Override
	public void setSelectedIndex(int index) {
		// Stops the spinner that onRefresh left running while it waited for older messages.
		swipeRefreshLayout.setRefreshing(false);
		if(firstLoad) {
			chatMessageList.refreshSelectLast();
			firstLoad = false;
		} else {
			// Later loads seek to the row just above the given index; for example, an index of 20
			// positions the list at row 19.
			chatMessageList.refreshSeekTo(index - 1);
		}
	}

	@Override
	public void clearSelection() {
		chatMessageList.refreshSelectLast();
	}

	final void hideKeyboard() {
		// Nothing is done when the window's soft input is already in the hidden state, or when no
		// view has focus to supply a window token.
		if (getActivity().getWindow().getAttributes().softInputMode == WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
			return;
		}
		if (getActivity().getCurrentFocus() == null)
			return;
		InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 2);
	}

	public void sendTextMessage(String content) {
		// Each send method builds a message addressed to the presenter's peer id and hands it to
		// addMessage; none of them touches the list directly.
		EMMessage message = EMMessage.createTxtSendMessage(content, getPresenter().getUserId());
		getPresenter().addMessage(message);
	}

	public void sendImageMessage(String path) {
		// create an image message
		EMMessage message = EMMessage.createImageSendMessage(path, false, getPresenter().getUserId());
		getPresenter().addMessage(message);
	}

	public void sendLocationMessage(double latitude, double longitude, String locationAddress) {
		EMMessage message = EMMessage.createLocationSendMessage(latitude, longitude, locationAddress, getPresenter().getUserId());
		getPresenter().addMessage(message);
	}

	public void sendVoiceMessage(String filePath, int length) {
		EMMessage message = EMMessage.createVoiceSendMessage(filePath, length, getPresenter().getUserId());
		getPresenter().addMessage(message);
	}

	public void sendEmojiconMessage(EaseEmojicon emojicon) {
		EMMessage message = EaseCommonUtils.createExpressionMessage(getPresenter().getUserId(), emojicon.getName(), emojicon.getIdentityCode());
		getPresenter().addMessage(message);
	}

	public void openImageBrowser(String... images) {
		// The browser opens at position 0 of the given URLs; a null intent from createIntent means
		// nothing is started.
		final Intent intent = ImageBrowserActivity.createIntent(getActivity(), 0, images);
		if (intent != null) {
			startActivity(intent);
		}
	}

	public void openMapView(String address, double latitude, double longitude) {
		// As with the image browser, a null intent is silently skipped.
		Intent intent = MapViewActivity.createIntent(getActivity(), address, latitude, longitude);
		if (intent != null) {
			startActivity(intent);
		}
	}

	public ChatView getPresenter() {
		return presenter;
	}

	public void setPresenter(ChatView presenter) {
		// The old presenter is unlinked and passed to LeakCanaryHelper.watch before the swap.
		// Passing the same presenter again unlinks it, watches it and then relinks it. Passing
		// null leaves no presenter at all.
		if (this.presenter != null) {
			this.presenter.setLinker(null);
			LeakCanaryHelper.watch(this.presenter);
		}
		this.presenter = presenter;
		if (this.presenter != null) {
			this.presenter.setLinker(this);
		}
	}

	@Override
	public void setLinked(Linkable linkable) {
		// Any Linkable that is not a ChatView makes this cast throw a ClassCastException.
		this.setPresenter((ChatView) linkable);
	}
}
