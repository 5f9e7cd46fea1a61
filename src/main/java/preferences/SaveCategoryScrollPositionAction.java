package preferences;

import K8.B;

import O8.d_2;

import P1.b_2;

import Q8.i_2;

import X8.e_2;

/**
 * Saves the scroll position of the category list as a string.
 */
public final class SaveCategoryScrollPositionAction extends i_2 implements e_2 {

    public Object receiver;
    public final int position;

    /**
     * Any int is accepted, so negative positions are stored as given.
     */
    public SaveCategoryScrollPositionAction(int position, d_2 completion) {
        super(2, completion);
        this.position = position;
    }

    @Override
    public final d_2 create(Object receiver, d_2 completion) {
        SaveCategoryScrollPositionAction saveCategoryScrollPositionAction = new SaveCategoryScrollPositionAction(this.position, completion);
        saveCategoryScrollPositionAction.receiver = receiver;
        return saveCategoryScrollPositionAction;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        SaveCategoryScrollPositionAction saveCategoryScrollPositionAction = (SaveCategoryScrollPositionAction) create((b_2) receiver, (d_2) completion);
        B unit = B.a;
        saveCategoryScrollPositionAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        K8.a_2.e(result);
        ((b_2) this.receiver).d(UserPreferences.categoryScrollPositionKey, String.valueOf(this.position));
        return B.a;
    }
}
