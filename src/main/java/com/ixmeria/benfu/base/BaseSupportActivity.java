/*
 * Base activity for data-binding screens, given a layout id by each subclass. onCreate binds the
 * layout, either alone or nested in a shared toolbar layout. It also wires the back button, styles
 * the status bar, registers with ActivityManager and subscribes to EventBus; onDestroy undoes the
 * registration and dismisses any progress dialog. It further provides a lazily built progress
 * dialog with an auto-hide delay, an optional toolbar search mode, EasyPermissions callbacks,
 * keyboard hiding on empty-space taps and width-based resource scaling. Subclasses steer the setup
 * by overriding boolean hooks, which onCreate and initToolbar read.
 */
package com.ixmeria.benfu.base;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alibaba.fastjson.JSONObject;
import com.ixmeria.benfu.R;
import com.ixmeria.benfu.app.G;
import com.ixmeria.benfu.model.dto.event.EventBusInfo;
import com.ixmeria.benfu.util.AdaptScreenUtils;
import com.ixmeria.benfu.util.LogUtils;
import com.ixmeria.benfu.util.UiUtils;
import com.ixmeria.benfu.util.component.ActivityManager;
import com.ixmeria.benfu.util.statusbar.StatusBarUtil;
import com.ixmeria.benfu.widget.CusEditText;
import com.ixmeria.benfu.widget.CusProgressDialog;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 界面内各种UI基类
 * 1.加载进度框
 * 2.点击空白处隐藏键盘
 * 3.创建以及销毁时Activity管理
 * 4.屏幕适配
 * 5.通用标题
 * 6.内置搜索
 * 7.封装标题，两个通用操作按钮
 */
public abstract class BaseSupportActivity<D extends ViewDataBinding> extends AppCompatActivity implements IBaseView, TextView.OnEditorActionListener, EasyPermissions.PermissionCallbacks {
    /**
     * Binding of the subclass layout; remains null when the toolbar layout has no root_layout.
     */
    protected D viewDataBinding;
    private CusProgressDialog mProgressDialog;
    private LinearLayout rootLayout;
    /**
     * Toolbar views found by initToolbar; they stay null without a toolbar, which is why the
     * setters check for null.
     */
    private ImageView back, sBack, sOperation2Iv;
    private TextView title, sSearchTv;
    private CusEditText sSearchEdt;
    private LinearLayout sSearchLine;

    /**
     * Inflated by setBindingContentView during onCreate, before any subclass setup after
     * super.onCreate.
     */
    protected abstract int getLayoutId();

    protected void setTitle(String titleStr) {
        if (title != null) {
            title.setText(titleStr);
        }
    }

    protected void setBackBtn() {
        if (back != null) {
            back.setVisibility(View.VISIBLE);
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    close();
                }
            });
        } else {
            LogUtils.mvp_frame_e("back is null ,please check out");
        }
    }

    protected void setBackClickListener(View.OnClickListener listener) {
        if (back != null) {
            back.setVisibility(View.VISIBLE);
            back.setOnClickListener(listener);
        } else {
            LogUtils.mvp_frame_e("back is null ,please check out");
        }
    }

    //是否默认实现点击事件,默认是
    protected boolean isDefaultBack() {
        // Returning false skips setBackBtn in onCreate and leaves the back view as the layout
        // defines it.
        return true;
    }

    //实现搜索配置
    protected void searchOperationContent(String keyword) {

    }

    /**
     * Called on the main thread from onMessageEvent for each non-null event; anything it throws is
     * caught and printed there.
     */
    protected void onReceiveEventBusMessage(EventBusInfo eventBusInfo) {

    }

    //是否开启搜索功能，默认否
    protected boolean openSearchConfig() {
        // Returning true needs isShowToolbar to return true as well, because onBackPressed reads
        // sSearchLine, which only initToolbar fills.
        return false;
    }

    //默认是，是否适配竖屏，一般APP都是竖屏使用，横屏适配单独做
    protected boolean isAdapterScreen() {
        // When true, getResources scales every resource lookup to the 1080-pixel design width.
        return true;
    }

    //默认不显示，是否显示标题，默认不显示
    protected boolean isShowToolbar() {
        return false;
    }

    //默认true,键盘或其他view是否顶部紧贴状态栏，否则一直延伸至状态栏
    protected boolean isFitSystemWindows() {
        return true;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setBackBtn, since the back view it uses is found while the toolbar
        // layout is bound.
        setBindingContentView(getLayoutId());
        //默认实现
        if (isDefaultBack()) {
            setBackBtn();
        }
        //是否适配状态栏,默认适配,顶部紧贴状态栏
        StatusBarUtil.setRootViewFitsSystemWindows(this, isFitSystemWindows());
        //一般全部适配，默认是true,且也最好状态栏为深色字体图标
        StatusBarUtil.setTranslucentStatus(this);
        // A false result means dark icons are unsupported; the bar is then tinted black at alpha
        // 0x55 (85 of 255, about 33%).
        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            //如果不支持设置深色风格, 如果需要, 为状态栏染一个半透明黑色。最好与相应页面的相关设计有关
            StatusBarUtil.setStatusBarColor(this, 0x55000000);
        }
        // Removed again in onDestroy; the EventBus registration that follows works because
        // onMessageEvent carries @Subscribe.
        ActivityManager.getInstance().addActivity(this);
        //注册,加入事件总线监听,用于事件通信
        EventBus.getDefault().register(this);
    }

    /**
     * Without a toolbar view it returns early and every toolbar field stays null.
     */
    private void initToolbar(ViewDataBinding viewDataBinding) {
        View contentView = viewDataBinding.getRoot();
        // 获取toolbar
        Toolbar mToolbar = contentView.findViewById(R.id.toolbar);
        if (mToolbar == null) {
            return;
        }
        //将ToolBar显示到界面
        setSupportActionBar(mToolbar);
        //去掉所有默认标题
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        //初始化toolbar基本配置
        back = mToolbar.findViewById(R.id.img_back);
        title = mToolbar.findViewById(R.id.title);

        //初始化搜索配置
        sBack = mToolbar.findViewById(R.id.back);
        sSearchEdt = mToolbar.findViewById(R.id.edt_search);
        sSearchTv = mToolbar.findViewById(R.id.tv_search);
        sSearchLine = mToolbar.findViewById(R.id.line_search);

        sOperation2Iv = mToolbar.findViewById(R.id.img_operation2);
        //是否开启搜索功能，搜索控件与显示控件切换
        if (openSearchConfig()) {
            // Search mode uses the second operation icon as entry point and toggles the search bar
            // by showing or hiding line_search over the normal title.
            sOperation2Iv.setVisibility(View.VISIBLE);
            //搜索监听,文字监听
            sSearchEdt.setOnEditorActionListener(this);
            //按钮搜索监听
            sSearchTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    searchOperation();
                }
            });
            //切换至搜索界面
            sOperation2Iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sSearchLine.setVisibility(View.VISIBLE);
                }
            });
            //切换至普通标题
            sBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sSearchLine.setVisibility(View.GONE);
                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        //开启搜索功能，点击返回键，标题切换至普通标题
        if (openSearchConfig() && sSearchLine.getVisibility() == View.VISIBLE) {
            sSearchLine.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        //事件监听
        if (v.getId() == R.id.edt_search && actionId == EditorInfo.IME_ACTION_SEARCH) {
            searchOperation();
        }
        return false;
    }

    //搜索回调
    private void searchOperation() {
        // The keyword passed on is the edit text content as read by UiUtils.
        searchOperationContent(UiUtils.getTextViewContent(sSearchEdt));
    }

    //获取搜索内容
    public String getKeywords() {
        // Null means no search field exists because no toolbar was set up.
        if (sSearchEdt != null) {
            return UiUtils.getTextViewContent(sSearchEdt);
        }
        return null;
    }

    /**
     * With a toolbar, activity_base becomes the content view and the subclass layout is inflated
     * into its root_layout and attached to it; otherwise the subclass layout is the content view
     * itself.
     */
    public void setBindingContentView(int mResId) {
        if (isShowToolbar()) {
            ViewDataBinding bind = DataBindingUtil.setContentView(this, R.layout.activity_base);
            initToolbar(bind);
            rootLayout = bind.getRoot().findViewById(R.id.root_layout);
            if (rootLayout != null) {
                //这里填充子布局，绑定当前Activity
                viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(this), mResId, rootLayout, true);
            }
        } else {
            //这里填充子布局，绑定当前Activity
            viewDataBinding = DataBindingUtil.setContentView(this, mResId);
        }
    }

    @Override
    protected void onDestroy() {
        // Nulling the field lets a later showProgress build a fresh dialog.
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
        ActivityManager.getInstance().removeActivity(this);
        super.onDestroy();
        //注销,移除事件总线监听
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void showProgress(String content, Long time) {
        // Built on first use and reused by later calls until hideProgress or onDestroy clears it.
        if (mProgressDialog == null) {
            mProgressDialog = new CusProgressDialog(getContext());
        }
        if (!TextUtils.isEmpty(content)) {
            mProgressDialog.setProgressText(content);
        } else {
            mProgressDialog.setProgressText("加载中...");
        }
        // Example: showProgress("Saving", 5L) sets a delay of 5, while showProgress() shows
        // "加载中..." with a delay of 60.
        if (time != null) {
            //当ProgressDialog连续显示xx秒后自动隐藏
            mProgressDialog.setDelayTime(time);
        } else {
            //默认一分钟,即防止服务器无相应一直显示
            mProgressDialog.setDelayTime(60L);
        }
        mProgressDialog.show();
    }

    @Override
    public void showProgress(String content) {
        showProgress(content, null);
    }

    @Override
    public void showProgress() {
        showProgress(null, null);
    }

    @Override
    public void hideProgress() {
        // Does nothing when no dialog exists or it is hidden; the dialog is dropped so the next
        // showProgress creates a new one.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.hide();
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
    }

    @Override
    public void close() {
        finish();
    }

    protected boolean isActExist() {
        // True until this activity starts finishing, for example after finish().
        return !this.isFinishing();
    }

    /****************************事件总线Start*********************************/
    //接收订阅消息
    //UI,切记此处是MAIN!!!!!!!!!!!!!!!!!!
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusInfo event) {
        // Every registered base activity receives each EventBusInfo, so each logs and forwards it;
        // a failing subclass handler is caught here.
        if (event == null) {
            return;
        }
        try {
            LogUtils.mvp_frame_e("获取到的eventBus信息为:" + JSONObject.toJSONString(event));
            onReceiveEventBusMessage(event);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    /****************************事件总线End*********************************/

    /****************************权限验证Start*********************************/

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //将结果转发给EasyPermissions,注意Activity和fragment必须转发
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        LogUtils.mvp_frame_e("onPermissionsGranted[同意]:" + perms);
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        LogUtils.mvp_frame_e("onPermissionsDenied[拒绝]:" + perms);

        // One permission per line, e.g. [CAMERA, RECORD_AUDIO] gives "CAMERA\nRECORD_AUDIO" once
        // the trailing newline is removed below.
        StringBuilder sb = new StringBuilder();
        for (String perm : perms) {
            sb.append(perm).append("\n");
        }
        //去掉末尾的换行符
        sb.replace(sb.length() - 1, sb.length(), "");

        // Only permanently denied permissions lead to the toast and settings dialog; an ordinary
        // denial is just logged.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            //当时选择拒绝并不再询问时
            UiUtils.showToast("已拒绝权限" + sb + "并不再询问");
            new AppSettingsDialog.Builder(this)
                    .setRationale("此功能需要" + sb + "权限，否则无法正常使用，是否打开设置")
                    .setPositiveButton("好")
                    .setNegativeButton("不行")
                    .build()
                    .show();
        }

    }

    /****************************权限验证End*********************************/

    /****************************键盘处理*********************************/

    //打开软键盘
    protected void openKeyBord(View mEditText, Context mContext) {
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(mEditText, InputMethodManager.SHOW_FORCED);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    //关闭软键盘
    protected void closeKeyBord(View mEditText, Context mContext) {
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the view's window token, so any focused view of this window can close the keyboard.
        imm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
    }

    //监听用户touch事件，点击非EditText的区域隐藏软键盘
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // An activity's onTouchEvent only sees touches no view consumed, so a tap on empty space
        // hides the keyboard of the focused view.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (v != null) {
                closeKeyBord(v, getContext());
            }
        }
        return super.onTouchEvent(event);
    }

    /****************************键盘处理END*********************************/

    /****************************屏幕适配*********************************/
    @Override
    public Resources getResources() {
        if (isAdapterScreen()) {
            // Returns resources adjusted by AdaptScreenUtils for the design width
            // G.AdapterScreen.width of 1080.
            return AdaptScreenUtils.adaptWidth(super.getResources(), G.AdapterScreen.width);
        } else {
            return super.getResources();
        }
    }

    /****************************屏幕适配*********************************/

    @Override
    public Context getContext() {
        // Meets IBaseView with the activity itself, so dialogs built from it belong to this
        // window.
        return this;
    }


}
