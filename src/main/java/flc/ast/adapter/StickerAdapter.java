package flc.ast.adapter;

import com.valtaza.camera.kit.height.MultiItemProvider;

import flc.ast.bean.MyStickerBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

/**
 * The sticker tool's list: a single-span provider plus a MultiItemProvider with 12, which draws
 * the sticker.
 */
public class StickerAdapter extends StkProviderMultiAdapter<MyStickerBean> {

    public StickerAdapter() {
        this.addItemProvider(new StkSingleSpanProvider<>(76));
        this.addItemProvider(new MultiItemProvider(12));
    }
}
