package flc.ast;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.base.BaseNoModelActivity;

/**
 * The app's screen base: every activity in app.ast.activity extends it. The layout binding,
 * context, dialogs and click plumbing all come from the framework's BaseNoModelActivity.
 */
public abstract class BaseAc<T extends ViewDataBinding> extends BaseNoModelActivity<T> {
}
