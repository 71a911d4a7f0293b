// Stand-in for the maker's base framework (com.viterbi.common), not served by any registry:
// the presenter type the screens name as their second type argument (no screen uses one).
package com.viterbi.common.base;

public class BasePresenter {
}
