package com.privomex.age.verification.prinovo.views.fragments;

/**
 * Implemented by Hilt's fragment component; Hilt_BaseFragment casts its component to this to inject
 * the fragment.
 */
public interface BaseFragmentInjector {
  void injectBaseFragment(BaseFragment baseFragment);
}
