/*
 * Presents a screen whose radio buttons each swap a different child fragment into R.id.H7,
 * choosing those children from the cached responsible-play configs. onCreate reads the cached
 * flags and the deposit label. onActivityCreated then fills the help text and labels, builds the
 * four children, shows the bet one and wires the buttons. showLimitFragment later rebuilds all
 * four children from the cache and reshows whichever kind was on screen. The four fragment fields
 * are the shared state: both the buttons and showLimitFragment tell which kind is showing by
 * comparing the current child to them by identity.
 */
package uy.com.seldatia.mobile.fragments.jresponsable;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.ScrollView;

import com.ms.square.android.expandabletextview.ExpandableTextView;

import java.util.ArrayList;
import java.util.List;

import uy.com.seldatia.mobile.R;
import uy.com.seldatia.mobile.broker.communication.dto.juegoresponsable.ConfJuegoResponsableDTO;
import uy.com.seldatia.mobile.fragments.FragmentCallbackListener;
import uy.com.seldatia.mobile.utils.CacheUtils;

public class LimitacionesFragment extends Fragment {

  private FragmentCallbackListener callbackListener;
  private ScrollView scrollView;

  /**
   * Holds the current instance for each limit kind. All four are replaced each time
   * buildLimitFragments runs, so an identity match against them only holds for the child committed
   * from the most recent build.
   */
  private Fragment betLimitFragment = null;
  private Fragment lossLimitFragment = null;
  private Fragment depositLimitFragment = null;
  private Fragment timeLimitFragment = null;

  /**
   * Boxed values read from the cache in onCreate; the if tests below auto-unbox them.
   */
  private Boolean depositLimitEnabled;
  private Boolean timeClockEnabled;
  private String depositMessage;

  private RadioButton depositRadio;
  private RadioButton timeRadio;

  /**
   * Splits the cached configs into four lists by limit type and picks a child for each list from
   * its size. An empty list gives LimitacionesAltaFragment for that type, exactly one entry gives
   * LimitacionesActivoFragment, and two or more give LimitacionesPendienteFragment with the whole
   * list. For example, one loss config plus two bet configs with states 1 and 2 yields an Activo
   * child for losses, a Pendiente child holding both bet configs, and Alta children for deposits
   * and time.
   */
  private void buildLimitFragments() {
    List<ConfJuegoResponsableDTO> responsibleConfigs = CacheUtils.getInstance().getResponsibleConfig();

    List<ConfJuegoResponsableDTO> betLimitByType = new ArrayList<ConfJuegoResponsableDTO>();
    List<ConfJuegoResponsableDTO> lossLimitByType = new ArrayList<ConfJuegoResponsableDTO>();
    List<ConfJuegoResponsableDTO> depositLimitByType = new ArrayList<ConfJuegoResponsableDTO>();
    List<ConfJuegoResponsableDTO> timeLimitByType = new ArrayList<ConfJuegoResponsableDTO>();

    // only limits whose state code is 2 or 1 are taken into account
    for (ConfJuegoResponsableDTO configJR : responsibleConfigs) {
      // A non-numeric state code makes Integer.parseInt throw. Configs of this type whose limit
      // type matches none of the four constants are dropped without notice.
      if (configJR.getTipoConf() == ConfJuegoResponsableDTO.TIPO_LIMITE &&
              (Integer.parseInt(configJR.getEstado().getCode()) == 2 ||
                      Integer.parseInt(configJR.getEstado().getCode()) == 1)) {
        if (configJR.getTipoLimite() == ConfJuegoResponsableDTO.LIMITE_APUESTAS) {
          betLimitByType.add(configJR);
        } else if (configJR.getTipoLimite() == ConfJuegoResponsableDTO.LIMITE_PERDIDAS) {
          lossLimitByType.add(configJR);
        } else if (configJR.getTipoLimite() == ConfJuegoResponsableDTO.LIMITE_DEPOSITOS) {
          depositLimitByType.add(configJR);
        }
        else if (configJR.getTipoLimite() == ConfJuegoResponsableDTO.LIMITE_TIEMPO) {
          timeLimitByType.add(configJR);
        }
      }
    }

    // Each branch creates a new fragment, so every field gets a fresh instance on every build,
    // even when its list is unchanged.
    if (betLimitByType.size() == 0) {
      this.betLimitFragment = LimitacionesAltaFragment.newInstance(ConfJuegoResponsableDTO.LIMITE_APUESTAS);
    } else if (betLimitByType.size() == 1) {
      this.betLimitFragment = LimitacionesActivoFragment.newInstance(betLimitByType);
    } else {
      this.betLimitFragment = LimitacionesPendienteFragment.newInstance(betLimitByType);
    }

    if (lossLimitByType.size() == 0) {
      this.lossLimitFragment = LimitacionesAltaFragment.newInstance(ConfJuegoResponsableDTO.LIMITE_PERDIDAS);
    } else if (lossLimitByType.size() == 1) {
      this.lossLimitFragment = LimitacionesActivoFragment.newInstance(lossLimitByType);
    } else {
      this.lossLimitFragment = LimitacionesPendienteFragment.newInstance(lossLimitByType);
    }

    if (depositLimitByType.size() == 0) {
      this.depositLimitFragment = LimitacionesAltaFragment.newInstance(ConfJuegoResponsableDTO.LIMITE_DEPOSITOS);
    } else if (depositLimitByType.size() == 1) {
      this.depositLimitFragment = LimitacionesActivoFragment.newInstance(depositLimitByType);
    } else {
      this.depositLimitFragment = LimitacionesPendienteFragment.newInstance(depositLimitByType);
    }

    if (timeLimitByType.size() == 0) {
      this.timeLimitFragment = LimitacionesAltaFragment.newInstance(ConfJuegoResponsableDTO.LIMITE_TIEMPO);
    } else if (timeLimitByType.size() == 1) {
      this.timeLimitFragment = LimitacionesActivoFragment.newInstance(timeLimitByType);
    } else {
      this.timeLimitFragment = LimitacionesPendienteFragment.newInstance(timeLimitByType);
    }
  }

  /**
   * Takes no arguments; everything the fragment shows comes from the cache during the lifecycle
   * callbacks.
   */
  public static LimitacionesFragment newInstance() {
    return new LimitacionesFragment();
  }

  public void showLimitFragment() {
    FragmentTransaction ft = getChildFragmentManager().beginTransaction();

    // The comparison must run before buildLimitFragments, because rebuilding replaces all four
    // fields with new instances and the old child would then match none of them.
    Fragment mapFrag = getChildFragmentManager().findFragmentById(R.id.H7);

    // Only the first matching branch runs, but each one rebuilds all four fields, not just the one
    // shown, so later radio clicks also swap in freshly built instances.
    if (mapFrag == this.betLimitFragment) {
      // rebuild fragment for data update
      buildLimitFragments();
      ft.replace(R.id.H7, betLimitFragment);
    } else if (mapFrag == this.lossLimitFragment) {
      // rebuild fragment for data update
      buildLimitFragments();
      ft.replace(R.id.H7, lossLimitFragment);
    } else if (mapFrag == this.depositLimitFragment) {
      // rebuild fragment for data update
      buildLimitFragments();
      ft.replace(R.id.H7, depositLimitFragment);
    } else if (mapFrag == this.timeLimitFragment) {
      // rebuild fragment for data update
      buildLimitFragments();
      ft.replace(R.id.H7, timeLimitFragment);
    }

    // If the current child matched none of the fields, the transaction is empty; it is still
    // committed and the scroll still runs.
    ft.commit();
    // scrollView is only assigned in onActivityCreated, so this needs it to have run. The 330 ms delay lets the new
    // panel be laid out before scrolling to the bottom.
    scrollView.postDelayed(new Runnable() { @Override public void run() { scrollView.fullScroll(View.FOCUS_DOWN); } }, 330L);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.u1, container, false);
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The host context must implement FragmentCallbackListener; any other host makes this cast
    // throw ClassCastException.
    this.callbackListener = (FragmentCallbackListener) context;
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    ((ExpandableTextView) getView().findViewById(R.id.q5)).setText(Html.fromHtml("Estas opciones te permiten fijar un monto límite de dinero a apostar o a perder y el período por el cual deseas que rijan.        <br/>El control comienza a estar operativo en el momento que se realiza y confirma el cambio.        <br/><br/><b><big>Te informamos los plazos en los cuales queda operativo el cambio de acuerdo a la modificación que decidas:</big></b>        <br/><br/><b><u>Reducción de la capacidad de apuestas:</u></b> <br/>queda operativo en el momento que se realiza y confirma el cambio.        <br/><br/><b><u>Incremento de la capacidad de apuestas:</u></b> <br/>queda operativo a partir de las 48hs siguientes contadas desde las 0 hs. del día siguiente al que se realiza y confirma el cambio.        <br/><br/><b><u>Borrado de limitación de apuestas:</u></b> <br/>queda operativo a partir de las 48hs siguientes contadas desde las 0 hs. del día siguiente al que se realiza y confirma el borrado."));

    // These are the same views later fetched as depositLimitRButton and timeLimitRButton, since
    // they are looked up by the same ids.
    depositRadio = (RadioButton) getView().findViewById(R.id.Xb);
    timeRadio = (RadioButton) getView().findViewById(R.id.hc);
    // This read overrides the value taken in onCreate. An absent key reads as false.
    timeClockEnabled = CacheUtils.getInstance().getExtraFlag("habilitarRelojTiempoJuegoAndroid");
    // A null or empty cached message falls back to the built-in deposit label.
    if(depositMessage != null && !depositMessage.equalsIgnoreCase("")) {
      depositRadio.setText(depositMessage);
    }
    else
    depositRadio.setText("Limitación por depósitos (crédito/débito)");
    // Hiding uses GONE, so the time button takes no space in the layout when the flag is false.
    if(timeClockEnabled) {
      timeRadio.setVisibility(View.VISIBLE);
    }else  timeRadio.setVisibility(View.GONE);

    // Must run before the first replace, since betLimitFragment is null until this build and the
    // bet panel is the one shown first.
    buildLimitFragments();

    FragmentTransaction ft = getChildFragmentManager().beginTransaction();
    ft.replace(R.id.H7, betLimitFragment);
    ft.commit();

    // Assigned only after the first commit; the button listeners and showLimitFragment use it, so
    // neither may run before this line.
    scrollView = (ScrollView) getView().findViewById(R.id.rd);

    final RadioButton betLimitRButton = (RadioButton) getView().findViewById(R.id.Ub);
    final RadioButton lossLimitRButton = (RadioButton) getView().findViewById(R.id.dc);
    final RadioButton timeLimitRButton = (RadioButton) getView().findViewById(R.id.hc);
    final RadioButton depositLimitRButton = (RadioButton) getView().findViewById (R.id.Xb);

    // Each listener reads its fragment field when clicked, not when registered, so it picks up
    // instances from any later rebuild. Clicking the button of the kind already shown does
    // nothing, which skips a redundant replace and scroll.
    betLimitRButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Fragment mapFrag = getChildFragmentManager().findFragmentById(R.id.H7);

        if (mapFrag != betLimitFragment) {
          FragmentTransaction ft = getChildFragmentManager().beginTransaction();
          ft.replace(R.id.H7, betLimitFragment);
          ft.commit();

          scrollView.postDelayed(new Runnable() { @Override public void run() { scrollView.fullScroll(View.FOCUS_DOWN); } }, 330L);
        }
      }
    });

    // Same pattern as the bet button, keyed on lossLimitFragment.
    lossLimitRButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Fragment mapFrag = getChildFragmentManager().findFragmentById(R.id.H7);

        if (mapFrag != lossLimitFragment) {
          FragmentTransaction ft = getChildFragmentManager().beginTransaction();
          ft.replace(R.id.H7, lossLimitFragment);
          ft.commit();

          scrollView.postDelayed(new Runnable() { @Override public void run() { scrollView.fullScroll(View.FOCUS_DOWN); } }, 330L);
        }
      }
    });

    // Same pattern, keyed on depositLimitFragment; the button itself may still be hidden depending
    // on depositLimitEnabled below.
    depositLimitRButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Fragment mapFrag = getChildFragmentManager().findFragmentById(R.id.H7);

        if (mapFrag != depositLimitFragment) {
          FragmentTransaction ft = getChildFragmentManager().beginTransaction();
          ft.replace(R.id.H7, depositLimitFragment);
          ft.commit();

          scrollView.postDelayed(new Runnable() { @Override public void run() { scrollView.fullScroll(View.FOCUS_DOWN); } }, 330L);
        }
      }
    });

    // Same pattern, keyed on timeLimitFragment; whether the button is visible was decided by
    // timeClockEnabled above.
    timeLimitRButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Fragment mapFrag = getChildFragmentManager().findFragmentById(R.id.H7);

        if (mapFrag != timeLimitFragment) {
          FragmentTransaction ft = getChildFragmentManager().beginTransaction();
          ft.replace(R.id.H7, timeLimitFragment);
          ft.commit();

          scrollView.postDelayed(new Runnable() { @Override public void run() { scrollView.fullScroll(View.FOCUS_DOWN); } }, 330L);
        }
      }
    });

    // depositLimitEnabled comes from onCreate; an absent key reads as false. The button is only ever made visible here, never hidden.
    if (depositLimitEnabled )
    {
      depositLimitRButton.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Read here, before the view exists, so onActivityCreated can use it. depositMessage may come
    // back null, which onActivityCreated handles with the default label.
    depositLimitEnabled =
            CacheUtils.getInstance()
                    .getExtraFlag("LimiteDepositoJuegoResponsable");
    depositMessage = CacheUtils.getInstance().getExtraString("mensajeLimiteDeposito");

    timeClockEnabled = CacheUtils.getInstance()
            .getExtraFlag("habilitarRelojTiempoJuegoAndroid");
  }

  @Override
  public void onDetach() {
    super.onDetach();

    // Drops the reference taken from the context in onAttach.
    this.callbackListener = null;
  }
}
