/*
 * AspectJ advice around any method annotated with PermissionActivityCheck. The method runs first;
 * then, if the annotation asks for a check and the CRM permission store denies its value, the user
 * gets a short toast and the hosting activity is finished.
 */
package com.valtefen.xsoft.x6.features.crm;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.valtefen.xsoft.x6.dao.DaoHelper;
import com.android.common.util.ToastUtil;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;

/**
 * Checks {@link PermissionActivityCheck} on a screen's onCreate: the screen is created, and a user
 * without the right is told so and the screen closes.
 */
@Aspect
public class PermissionActivityAspect {

    /**
     * Matches the execution of any method carrying the annotation and binds that annotation, so
     * the advice can read isCheck and value.
     */
    @Pointcut("execution(@com.valtefen.xsoft.x6.features.crm.PermissionActivityCheck * *(..)) && @annotation(permissionActivityCheck)")
    public void permissionActivityCheckPoint(PermissionActivityCheck permissionActivityCheck) {
    }

    @Around("permissionActivityCheckPoint(permissionActivityCheck)")
    public Object permissionActivityCheckMethod(ProceedingJoinPoint joinPoint, PermissionActivityCheck permissionActivityCheck) throws Throwable {
        // The original method runs before the check, so onCreate completes and the screen is built
        // even for a user without the right. Its return value is passed back unchanged.
        Object result = joinPoint.proceed();
        if (permissionActivityCheck.isCheck() && !DaoHelper.getCrmPermissionsDao().isPermissions(permissionActivityCheck.value())) {
            Object target = joinPoint.getTarget();
            // A Fragment target uses its host activity, which is null when detached, and then
            // nothing is shown. Any other target is cast to Activity.
            Activity activity = target instanceof Fragment ? ((Fragment) target).getActivity() : (Activity) target;
            if (activity != null) {
                ToastUtil.showShortToast(activity, com.valtefen.xsoft.x6.R.string.dont_permission_perform_operation);
                activity.finish();
            }
        }
        return result;
    }
}
