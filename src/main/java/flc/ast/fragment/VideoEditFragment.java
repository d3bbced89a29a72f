/*
 * Menu fragment of ten video edit buttons. initView logs a stat event for the container and
 * registers the fragment as click listener on every button. onClickCallback writes a distinct
 * number into the static SelVideoActivity.type, then launches SelVideoActivity. The values 0 to 9
 * are each used once and do not follow the button ids, so the switch is the only record of which
 * button maps to which value.
 */
package flc.ast.fragment;

import android.view.View;

import flc.ast.R;
import app.ast.activity.SelVideoActivity;
import flc.ast.databinding.FragmentVideoEditBinding;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

public class VideoEditFragment extends BaseNoModelFragment<FragmentVideoEditBinding> {

    @Override
    public int onCreate() {
        return R.layout.fragment_video_edit;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.container);
        mDataBinding.ivVeEdit3.setOnClickListener(this);
        mDataBinding.ivVeEdit10.setOnClickListener(this);
        mDataBinding.ivVeEdit6.setOnClickListener(this);
        mDataBinding.ivVeEdit4.setOnClickListener(this);
        mDataBinding.ivVeEdit1.setOnClickListener(this);
        mDataBinding.ivVeEdit2.setOnClickListener(this);
        mDataBinding.ivVeEdit7.setOnClickListener(this);
        mDataBinding.ivVeEdit8.setOnClickListener(this);
        mDataBinding.ivVeEdit5.setOnClickListener(this);
        mDataBinding.ivVeEdit9.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View v) {
        // Ids not in the switch fall through with no effect; for example ivVeEdit3 sets type 0 and
        // ivVeEdit10 sets type 1 before the same launch.
        switch (v.getId()) {
            case R.id.ivVeEdit1:
                // The static field is assigned before startActivity so the value is in place when
                // SelVideoActivity is created; it stays set afterwards until another button
                // overwrites it.
                SelVideoActivity.type = 4;
                startActivity(SelVideoActivity.class);
                break;
            case R.id.ivVeEdit6:
                SelVideoActivity.type = 2;
                startActivity(SelVideoActivity.class);
                break;
            case R.id.ivVeEdit2:
                SelVideoActivity.type = 6;
                startActivity(SelVideoActivity.class);
                break;
            case R.id.ivVeEdit8:
                SelVideoActivity.type = 5;
                startActivity(SelVideoActivity.class);
                break;
            case R.id.ivVeEdit7:
                SelVideoActivity.type = 9;
                startActivity(SelVideoActivity.class);
                break;
            case R.id.ivVeEdit10:
                SelVideoActivity.type = 1;
                startActivity(SelVideoActivity.class);
                break;
            case R.id.ivVeEdit5:
                SelVideoActivity.type = 7;
                startActivity(SelVideoActivity.class);
                break;
            case R.id.ivVeEdit9:
                SelVideoActivity.type = 8;
                startActivity(SelVideoActivity.class);
                break;
            case R.id.ivVeEdit4:
                SelVideoActivity.type = 3;
                startActivity(SelVideoActivity.class);
                break;
            case R.id.ivVeEdit3:
                SelVideoActivity.type = 0;
                startActivity(SelVideoActivity.class);
                break;
        }
    }
}
